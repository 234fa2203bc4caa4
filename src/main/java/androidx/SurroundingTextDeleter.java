/*
 * Handles an input method's delete-around-cursor request when the range touches GlyphSpan items,
 * removing each such span whole instead of cutting through it. It acts only for a collapsed cursor
 * and measures the range in UTF-16 chars or in code points. It then widens the range to cover
 * every overlapping span and deletes inside one batch edit. False means no edit was made: the
 * input was invalid, the range would split a surrogate pair, or no span overlapped.
 */
package androidx;

import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

public class SurroundingTextDeleter {
    public boolean deleteSurrounding(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        Object instance = EmojiState.instance;
        boolean deleted = false;
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // True for a real selection and also when either end is -1, meaning there is no
            // cursor. Both cases skip all work.
            boolean hasSelection = selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd;
            if (!hasSelection) {
                int start;
                int end;
                if (inCodePoints) {
                    // Walk back by code points, rejecting broken surrogate pairs.
                    int remaining = Math.max(beforeLength, 0);
                    int length = editable.length();
                    start = -1;
                    if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                        boolean expectingHigh = false;
                        int index = selectionStart;
                        while (true) {
                            if (remaining == 0) {
                                start = index;
                                break;
                            }
                            index--;
                            if (index < 0) {
                                // Running out of text yields 0, so asking for more code points
                                // than exist deletes back to the start. The exception is a low
                                // surrogate still waiting for its high half, which gives -1.
                                start = expectingHigh ? -1 : 0;
                                break;
                            }
                            char charAt = editable.charAt(index);
                            // A lone low surrogate, or a high surrogate met without a low half,
                            // breaks with start still -1. That rejects the request.
                            if (expectingHigh) {
                                if (!Character.isHighSurrogate(charAt)) {
                                    break;
                                }
                                expectingHigh = false;
                                remaining--;
                            } else if (!Character.isSurrogate(charAt)) {
                                remaining--;
                            } else if (Character.isHighSurrogate(charAt)) {
                                break;
                            } else {
                                expectingHigh = true;
                            }
                        }
                    }
                    // Walk forward by code points, rejecting broken surrogate pairs.
                    int remainingAfter = Math.max(afterLength, 0);
                    int length2 = editable.length();
                    end = -1;
                    if (selectionEnd >= 0 && length2 >= selectionEnd && remainingAfter >= 0) {
                        boolean expectingLow = false;
                        int index = selectionEnd;
                        while (true) {
                            if (remainingAfter == 0) {
                                end = index;
                                break;
                            }
                            if (index >= length2) {
                                // Past the end, the index clamps to the text length, again unless
                                // a high surrogate still waits for its low half.
                                end = expectingLow ? -1 : length2;
                                break;
                            }
                            char charAt2 = editable.charAt(index);
                            if (expectingLow) {
                                if (!Character.isLowSurrogate(charAt2)) {
                                    break;
                                }
                                expectingLow = false;
                                remainingAfter--;
                                index++;
                            } else if (!Character.isSurrogate(charAt2)) {
                                remainingAfter--;
                                index++;
                            } else if (Character.isLowSurrogate(charAt2)) {
                                break;
                            } else {
                                index++;
                                expectingLow = true;
                            }
                        }
                    }
                    // Failure on either side rejects the whole request before any span lookup.
                    if (start == -1 || end == -1) {
                        return deleted;
                    }
                } else {
                    // Char counts simply clamp to the text bounds and may split a pair. For
                    // example, cursor 3 with beforeLength 5 gives start 0.
                    start = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                // With no overlapping GlyphSpan, nothing is deleted and false is returned.
                GlyphSpan[] spans = editable.getSpans(start, end, GlyphSpan.class);
                if (spans != null && spans.length > 0) {
                    for (GlyphSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Each span pulls the range out to its full extent. A span from 2 to 4
                        // with a range from 3 to 4 widens the range to 2 to 4.
                        start = Math.min(spanStart, start);
                        end = Math.max(spanEnd, end);
                    }
                    // Clamped again so the delete stays inside the text.
                    int deleteStart = Math.max(start, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // Batching makes the delete arrive as a single edit for the input connection.
                    inputConnection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    inputConnection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }
}
