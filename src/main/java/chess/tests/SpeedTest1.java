/*
 * Times the engine's alpha-beta search on a default-constructed board at depths one through seven.
 * It prints the board once, then one line per depth with elapsed milliseconds, the chosen move and
 * its weight.
 */
package chess.tests;

import chess.peachess.Board;
import chess.peachess.Engine;
import chess.peachess.WeightedMove;
import chess.strategy.AlphaBetaStrategy;

public class SpeedTest1 {
    public static void main(String[] args) {
        Board b = new Board();
        System.out.println(b.toString());

        System.out.println("Start alpha beta search:");
        for(int depth = 1; depth <= 7; depth++) {
            Engine e = new Engine(new AlphaBetaStrategy(depth, -33000, 33000));
            // Asks for a collection just before the clock starts, so garbage from the previous
            // depth is less likely to be collected inside the timed search.
            System.gc();
            long start = System.currentTimeMillis();
            WeightedMove wm = e.nextMove(b);
            long end = System.currentTimeMillis();
            System.out.print("Depth: " + depth);
            System.out.print(", Time: " + (end - start));
            System.out.print(", Move: " + wm.move);
            System.out.println(", Weight: " + wm.weight);
        }
    }
}
