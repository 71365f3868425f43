/*
 * Starts one search on a board using the strategy's stored depth and window.
 */
package chess.peachess;

import chess.strategy.AlphaBetaStrategy;

public record Engine(AlphaBetaStrategy strategy) {
    public WeightedMove nextMove(Board board) {
        return strategy.search(board, strategy.depth(), strategy.alpha(), strategy.beta());
    }
}
