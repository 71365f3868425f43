/*
 * Searches moves by negamax with alpha-beta cutoffs.
 */
package chess.strategy;

import chess.peachess.*;
import java.util.List;

public record AlphaBetaStrategy(int depth, int alpha, int beta) {
    // Negamax, weighed for the side to move.
    public WeightedMove search(Board board, int depth, int alpha, int beta) {
        WeightedMove best = new WeightedMove();
        List<Move> moves = depth == 0 ? List.of() : board.moves();
        for (Move move : moves) {
            // The opponent's score and window are negated to give this side's view.
            int weight = -search(board.play(move), depth - 1, -beta, -alpha).weight;
            if (weight > alpha) {
                alpha = weight;
                best.move = move;
                if (alpha >= beta) break;
            }
        }
        // Depth 0 returns material; a mover with no moves scores -32000 in check, else 0; the move
        // stays null unless some weight beat alpha.
        best.weight = depth == 0 ? board.material() : !moves.isEmpty() ? alpha : board.inCheck() ? -32000 : 0; // mate or stalemate
        return best;
    }
}
