/*
 * Wraps one delegate chosen by the constructor and forwards calls to it, and kind records which
 * constructor ran. For a K.c_2 applier (kind 1), offset starts at 0 and counts g calls not yet
 * matched by l. While offset is 0, the index-taking calls d, m, n and p add depth to their indices
 * before forwarding. For a K0.p_2 mapping (kind 5), h and k forward the call and then pass the
 * result to F0_2 when the position is in range. Kind 2 forwards e and f to an X.a_2, and kind 6 is
 * a byte grid read through getCell, setCell and toString.
 */
package app.codec;

import java.util.ArrayList;

import l.s0_2;

import y.F0_2;

public final class OffsetApplier implements K.c_2, s0_2, K0.p_2 {
    /**
     * Constructor kinds are 0 list, 1 applier, 2 X.a_2, 3 array of 256 instances, 4 U1.k_2
     * function, 5 mapping and 6 byte grid; the int, int, int constructor takes the kind from the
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

    public OffsetApplier(int depth, int offset, T1.a_2 function) {
        this.kind = 4;
        this.delegate = (U1.k_2) function;
        this.depth = depth;
        this.offset = offset;
    }

    public OffsetApplier(K.c_2 applier, int depth) {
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

    public OffsetApplier(K0.p_2 mapping, int depth, int offset) {
        this.kind = 5;
        this.delegate = mapping;
        this.depth = depth;
        this.offset = offset;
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

    public OffsetApplier(int depth, int offset, l.x_2 easing) {
        this.kind = 2;
        this.depth = depth;
        this.offset = offset;
        this.delegate = new X.a_2(new l.C_2(depth, offset, easing));
    }

    @Override
    public final void d(int index, Object node) {
        // With depth 3 and offset 0, d(2, node) forwards index 5; after one g call has raised
        // offset to 1, the same call forwards index 2.
        if (this.offset == 0) {
            index += this.depth;
        }
        ((K.c_2) this.delegate).d(index, node);
    }

    @Override
    public final l.r_2 e(long time, l.r_2 initial, l.r_2 target, l.r_2 velocity) {
        return ((X.a_2) this.delegate).e(time, initial, target, velocity);
    }

    @Override
    public final l.r_2 f(long time, l.r_2 initial, l.r_2 target, l.r_2 velocity) {
        return ((X.a_2) this.delegate).f(time, initial, target, velocity);
    }

    @Override
    public final void g(Object node) {
        this.offset++;
        ((K.c_2) this.delegate).g(node);
    }

    @Override
    public final int h(int position) {
        int mapped = ((K0.p_2) this.delegate).h(position);
        // h checks position against offset while k checks it against depth; a position outside
        // 0..bound, including a negative one, returns the mapped value without the F0_2 call.
        if (position >= 0 && position <= this.offset) {
            F0_2.c(mapped, this.depth, position);
        }
        return mapped;
    }

    @Override
    public final int i() {
        return this.depth;
    }

    @Override
    public final int k(int position) {
        int mapped = ((K0.p_2) this.delegate).k(position);
        if (position >= 0 && position <= this.depth) {
            F0_2.b(mapped, this.offset, position);
        }
        return mapped;
    }

    @Override
    public final void l() {
        // Each l must follow an unmatched g, which keeps offset positive here; otherwise K.q_2.c
        // receives the message.
        if (!(this.offset > 0)) {
            K.q_2.c("OffsetApplier up called with no corresponding down");
        }
        this.offset--;
        ((K.c_2) this.delegate).l();
    }

    @Override
    public final void m(int index, Object node) {
        if (this.offset == 0) {
            index += this.depth;
        }
        ((K.c_2) this.delegate).m(index, node);
    }

    @Override
    public final void n(int from, int to, int count) {
        int shift;
        if (this.offset == 0) {
            shift = this.depth;
        } else {
            shift = 0;
        }
        ((K.c_2) this.delegate).n(from + shift, to + shift, count);
    }

    @Override
    public final Object o() {
        return ((K.c_2) this.delegate).o();
    }

    @Override
    public final void p(int index, int count) {
        if (this.offset == 0) {
            index += this.depth;
        }
        ((K.c_2) this.delegate).p(index, count);
    }

    @Override
    public final int q() {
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
