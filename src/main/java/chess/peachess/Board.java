/*
 * Holds a chess position as a 10-by-12 grid of piece letters plus the side to move. The position
 * comes either from the start setup or from the first two FEN fields. pseudoMoves walks each piece
 * of the mover and lists pawn pushes and captures and the steps from STEPS. moves then drops any
 * move after which the opponent could land on a king. play leaves the board unchanged: it copies
 * the grid and flips the side, so search can branch from one board freely. material scores the
 * grid from the mover's side.
 */
package chess.peachess;

import java.text.ParseException;
import java.util.*;

public class Board {
    // Knight jumps, then rook and bishop steps.
    static final int[] STEPS = {-21, -19, -12, -8, 8, 12, 19, 21, -10, 10, -1, 1, -11, -9, 9, 11};
    // By "pnbrqk" index.
    static final int[] FIRST = {0, 0, 12, 8, 8, 8}, LAST = {0, 8, 16, 12, 16, 16};
    static final int[] VALUES = {0, 100, 300, 300, 500, 900};

    char[] squares; // 10 by 12, a8 at 21; '.' empty, ' ' off the board
    boolean white;

    public Board() {
        this((" ".repeat(20) + " rnbqkbnr  pppppppp " + " ........ ".repeat(4) + " PPPPPPPP  RNBQKBNR " + " ".repeat(20)).toCharArray(), true);
    }

    public Board(String fen) throws ParseException {
        this((" ".repeat(20) + " ........ ".repeat(8) + " ".repeat(20)).toCharArray(), true);
        String[] fields = fen.split(" ");
        int row = 0, column = 0;
        for (char c : fields[0].toCharArray()) {
            if (c == '/') {
                row++;
                column = 0;
            } else if (c > '0' && c < '9') {
                // Digits skip empty squares, and the column is only checked when a piece follows,
                // so "8p" throws.
                column += c - '0';
            } else if ("pnbrqkPNBRQK".indexOf(c) < 0 || row > 7 || column > 7) {
                throw new ParseException(fen, 0);
            } else {
                squares[21 + row * 10 + column++] = c;
            }
        }
        // Only the placement and side fields are read; later FEN fields are ignored.
        if (fields.length < 2 || !fields[1].matches("[wb]")) throw new ParseException(fen, 0);
        white = fields[1].equals("w");
    }

    Board(char[] squares, boolean white) {
        this.squares = squares;
        this.white = white;
    }

    public String toString() {
        String text = "";
        for (int row = 0; row < 8; row++) text += new String(squares, 21 + row * 10, 8) + "\n";
        return text;
    }

    static boolean side(char piece, boolean white) {
        return white ? Character.isUpperCase(piece) : Character.isLowerCase(piece);
    }

    // Moves that may leave the king attacked.
    List<Move> pseudoMoves() {
        List<Move> moves = new ArrayList<>();
        for (int from = 21; from < 99; from++) {
            if (!side(squares[from], white)) continue;
            int kind = "pnbrqk".indexOf(Character.toLowerCase(squares[from])), forward = white ? -10 : 10;
            if (kind == 0) {
                for (int to = from + forward - 1; to <= from + forward + 1; to++)
                    if (to == from + forward ? squares[to] == '.' : side(squares[to], !white)) moves.add(new Move(from, to));
                // Tens digit 8 is rank 2 and 3 is rank 7, so only pawns on their start rank push
                // two, and only over an empty square.
                if (from / 10 == (white ? 8 : 3) && squares[from + forward] == '.' && squares[from + 2 * forward] == '.')
                    moves.add(new Move(from, from + 2 * forward));
            }
            for (int d = FIRST[kind]; d < LAST[kind]; d++) {
                // Each ray ends at the blank border or an own piece; the break below also ends it
                // after a capture, or after one step for knights and kings.
                for (int to = from + STEPS[d]; squares[to] != ' ' && !side(squares[to], white); to += STEPS[d]) {
                    moves.add(new Move(from, to));
                    if (squares[to] != '.' || kind == 1 || kind == 5) break;
                }
            }
        }
        return moves;
    }

    boolean canTakeKing() {
        return pseudoMoves().stream().anyMatch(move -> Character.toLowerCase(squares[move.to()]) == 'k');
    }

    public List<Move> moves() {
        List<Move> moves = pseudoMoves();
        // A move is kept only if the opponent, now to move, cannot reach a king square.
        moves.removeIf(move -> play(move).canTakeKing());
        return moves;
    }

    public boolean inCheck() {
        // Flipping the side asks whether the opponent could take this side's king right now.
        return new Board(squares, !white).canTakeKing();
    }

    public Board play(Move move) {
        Board next = new Board(squares.clone(), !white);
        char piece = squares[move.from()];
        // A pawn on the last rank becomes a queen ('p' + 1 is 'q').
        if (Character.toLowerCase(piece) == 'p' && (move.to() < 30 || move.to() > 90)) piece++;
        next.squares[move.to()] = piece;
        next.squares[move.from()] = '.';
        return next;
    }

    // For the side to move.
    public int material() {
        int sum = 0;
        for (char piece : squares) {
            // Empty, border and king squares give -1 from indexOf, so they land on VALUES[0] and
            // add nothing.
            int value = VALUES["pnbrq".indexOf(Character.toLowerCase(piece)) + 1];
            sum += side(piece, white) ? value : -value;
        }
        return sum;
    }
}
