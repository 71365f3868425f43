/*
 * Times alpha-beta searches of growing depth on one position parsed from a FEN string. It prints
 * the board, then for each run the depth, elapsed wall-clock milliseconds, the chosen move and its
 * weight.
 */
package chess.tests;

import chess.peachess.Board;
import chess.peachess.Engine;
import chess.peachess.WeightedMove;
import chess.strategy.AlphaBetaStrategy;

import java.text.ParseException;

public class SpeedTest2 {
    public static void main(String[] args) {
        Board b = null;
        try {
            b = new Board("rnb1kbnr/p2pp2p/2p2pp1/8/K7/P3q3/1PP4P/RN1QN b kq - 5 30");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println(b.toString());

        System.out.println("Start alpha beta search:");
        // The strict bound runs depths one through six.
        for(int depth = 1; depth < 7; depth++) {
            // Each depth gets its own engine and strategy, built with that depth and the same two
            // fixed bounds.
            Engine e = new Engine(new AlphaBetaStrategy(depth, -33000, 33000));
            System.gc();
            long start = System.currentTimeMillis();
            // Only this call sits between the two clock readings, so the printed time covers the
            // search alone.
            WeightedMove wm = e.nextMove(b);
            long end = System.currentTimeMillis();
            System.out.print("Depth: " + depth);
            System.out.print(", Time: " + (end - start));
            System.out.print(", Move: " + wm.move);
            System.out.println(", Weight: " + wm.weight);
        }
    }
}
