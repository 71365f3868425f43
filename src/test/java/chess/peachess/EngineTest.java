/*
 * Checks engine moves and scores on fixed positions, and that malformed FEN is rejected.
 */
package chess.peachess;

import static org.junit.Assert.*;

import chess.strategy.AlphaBetaStrategy;
import java.text.ParseException;
import org.junit.Test;

public class EngineTest {
    static String search(String fen, int depth) throws Exception {
        // The window of ±33000 is wider than the 32000 mate score, so mate scores fit inside it.
        WeightedMove wm = new Engine(new AlphaBetaStrategy(depth, -33000, 33000)).nextMove(new Board(fen));
        return wm.move + " " + wm.weight;
    }

    @Test
    public void searchesSpeedTest2Position() throws Exception {
        String fen = "rnb1kbnr/p2pp2p/2p2pp1/8/K7/P3q3/1PP4P/RN1QN b kq - 5 30";
        // The start balance is 3800 for Black against 2400, which is 1400; taking the e1 knight
        // adds 300.
        assertEquals("e3e1 1700", search(fen, 1));
        assertTrue(search(fen, 2).endsWith(" 1400"));
    }

    @Test
    public void findsMateAndStalemate() throws Exception {
        assertEquals("a1a8 32000", search("6k1/5ppp/8/8/8/8/8/R5K1 w - - 0 1", 2));
        // Black is stalemated, so no move is chosen and the null move prints as "null".
        assertEquals("null 0", search("7k/5Q2/6K1/8/8/8/8/8 b - - 0 1", 2));
    }

    @Test
    public void rejectsBadFen() {
        for (String fen : new String[] {"7x w", "8p w", "8 x"}) assertThrows(ParseException.class, () -> new Board(fen));
    }
}
