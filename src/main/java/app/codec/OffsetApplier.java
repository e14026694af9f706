/*
 * Wraps one delegate chosen by the constructor and forwards calls to it, and kind records which
 * constructor ran. For an Applier (kind 1), offset starts at 0 and counts down calls not yet
 * matched by up. While offset is 0, the index-taking calls insertTopDown, insertBottomUp, move and
 * remove add depth to their indices before forwarding. Kind 2 forwards getValueFromNanos and
 * getVelocityFromNanos to a VectorizedFloatAnimationSpec, and kind 6 is a byte grid read through
 * getCell, setCell and toString.
 */
package app.codec;

import java.util.ArrayList;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatTweenSpec;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class OffsetApplier implements Applier, VectorizedDurationBasedAnimationSpec {
    /**
     * Constructor kinds are 0 list, 1 applier, 2 VectorizedFloatAnimationSpec, 3 array of 256
     * instances, 4 function and 6 byte grid; the int, int, int constructor takes the kind from the
     * caller.
     */
    public final int kind;
    /**
     * Each forwarding method casts delegate to its own type, so calling one that doesn't match the
     * kind throws ClassCastException.
     */
    public final Object delegate;
    public final int depth;
    public int offset;

    public OffsetApplier(int depth, int offset, Function0 function) {
        this.kind = 4;
        this.delegate = function;
        this.depth = depth;
        this.offset = offset;
    }

    public OffsetApplier(Applier applier, int depth) {
        this.kind = 1;
        this.depth = depth;
        this.delegate = applier;
    }

    public OffsetApplier(int depth, int offset, ArrayList items) {
        this.kind = 0;
        this.depth = depth;
        this.offset = offset;
        this.delegate = items;
    }

    public OffsetApplier() {
        this.kind = 3;
        this.delegate = new OffsetApplier[256];
        this.depth = 0;
        this.offset = 0;
    }

    public OffsetApplier(int depth, int offset, int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                // one row of cells per unit of offset, each row depth cells wide
                this.delegate = new byte[offset][depth];
                this.depth = depth;
                this.offset = offset;
                return;
            default:
                this.delegate = null;
                this.depth = depth;
                // Other kinds keep only the low three bits of offset and turn 0 into 8, so offset
                // ends in 1..8: 13 gives 5, and 16 gives 8.
                this.offset = offset & 7;
                if ((offset & 7) == 0) {
                    this.offset = 8;
                }
                return;
        }
    }

    public OffsetApplier(int depth, int offset, Easing easing) {
        this.kind = 2;
        this.depth = depth;
        this.offset = offset;
        this.delegate = new VectorizedFloatAnimationSpec(new FloatTweenSpec(depth, offset, easing));
    }

    @Override
    public final void insertTopDown(int index, Object node) {
        // With depth 3 and offset 0, insertTopDown(2, node) forwards index 5; after one down call
        // has raised offset to 1, the same call forwards index 2.
        if (this.offset == 0) {
            index += this.depth;
        }
        ((Applier) this.delegate).insertTopDown(index, node);
    }

    @Override
    public final AnimationVector getValueFromNanos(long time, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return ((VectorizedFloatAnimationSpec) this.delegate).getValueFromNanos(time, initial, target, velocity);
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long time, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return ((VectorizedFloatAnimationSpec) this.delegate).getVelocityFromNanos(time, initial, target, velocity);
    }

    @Override
    public final void down(Object node) {
        this.offset++;
        ((Applier) this.delegate).down(node);
    }

    @Override
    public final int getDurationMillis() {
        return this.depth;
    }

    @Override
    public final void up() {
        // Each up must follow an unmatched down, which keeps offset positive here; otherwise
        // composeImmediateRuntimeError receives the message.
        if (!(this.offset > 0)) {
            ComposerKt.composeImmediateRuntimeError("OffsetApplier up called with no corresponding down");
        }
        this.offset--;
        ((Applier) this.delegate).up();
    }

    // R8 dropped it, as nothing calls it; Applier needs it
    @Override
    public final void clear() {
        ComposerKt.composeImmediateRuntimeError("Clear is not valid on OffsetApplier");
    }

    @Override
    public final void insertBottomUp(int index, Object node) {
        if (this.offset == 0) {
            index += this.depth;
        }
        ((Applier) this.delegate).insertBottomUp(index, node);
    }

    @Override
    public final void move(int from, int to, int count) {
        int shift;
        if (this.offset == 0) {
            shift = this.depth;
        } else {
            shift = 0;
        }
        ((Applier) this.delegate).move(from + shift, to + shift, count);
    }

    @Override
    public final Object getCurrent() {
        return ((Applier) this.delegate).getCurrent();
    }

    @Override
    public final void remove(int index, int count) {
        if (this.offset == 0) {
            index += this.depth;
        }
        ((Applier) this.delegate).remove(index, count);
    }

    @Override
    public final int getDelayMillis() {
        return this.offset;
    }

    public final byte getCell(int x, int y) {
        // Rows come first, so y must be below offset and x below depth, matching the kind 6
        // allocation.
        return ((byte[][]) this.delegate)[y][x];
    }

    /**
     * value is narrowed to a byte, so 257 is stored as 1 and 255 as -1.
     */
    public final void setCell(int x, int y, int value) {
        ((byte[][]) this.delegate)[y][x] = (byte) value;
    }

    public final String toString() {
        switch (this.kind) {
            case 6:
                StringBuilder sb = new StringBuilder((this.depth * 2 * this.offset) + 2);
                int rows = this.offset;
                for (int y = 0; y < rows; y++) {
                    byte[] row = ((byte[][]) this.delegate)[y];
                    for (int x = 0; x < this.depth; x++) {
                        // Cell 0 prints as space-0, cell 1 as space-1 and any other byte as two
                        // spaces, and each row ends in a newline; row {0, 1, 5} gives " 0 1" plus
                        // two spaces.
                        byte b = row[x];
                        if (b == 0) {
                            sb.append(" 0");
                        } else if (b != 1) {
                            sb.append("  ");
                        } else {
                            sb.append(" 1");
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
