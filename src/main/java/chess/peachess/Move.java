package chess.peachess;

// A move in coordinate form such as e2e4.
public record Move(int from, int to) {
    public String toString() {
        return name(from) + name(to);
    }

    static String name(int square) {
        return "" + (char) ('a' - 1 + square % 10) + (10 - square / 10);
    }
}
