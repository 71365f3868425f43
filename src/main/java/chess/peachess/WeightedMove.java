package chess.peachess;

// A move and its weight from the view of the side to move; no move when it has none.
public class WeightedMove {
    public Move move;
    public int weight;
}
