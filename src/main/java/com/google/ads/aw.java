/*
 * Runs one fixed sequence of bitwise AND, OR, XOR and NOT operations over the integer fields of
 * the ag object given to the constructor, as this class's implementation of aj. The class holds
 * nothing but that reference, so every value read and written lives in the shared state, and other
 * holders of the same ag see each change. Many fields serve as scratch: they are overwritten, read
 * a few lines later, then overwritten again. Each line therefore depends on the values left by the
 * lines before it, and reordering lines changes the result.
 */
package com.google.ads;

/**
 * The class adds no fields beyond the state reference, so two instances built on the same ag
 * object act on exactly the same values.
 */
final class aw implements aj {
    /**
     * Set once in the constructor and never replaced; every read and write in the mixing method
     * goes through this reference.
     */
    final ag a;

    /**
     * Keeps the reference as given without copying the object, so the mixing step changes the
     * caller's state directly; a null argument is not checked here and would only raise a
     * NullPointerException when the method first dereferences it.
     */
    aw(ag state) {
        this.a = state;
    }

    // Bitwise mixing step over the fields of the shared state; the arguments are not used.
    @Override
    public void a(byte[] data, byte[] temp) {
        // Because x ^ (-1) flips every bit of an integer, this clears from ap each bit set in I;
        // with ap = 0b1100 and I = 0b1010 the result is 0b0100. ap, I, bJ, bb and ar are read here
        // with the values they held on entry, so the output depends on the state left by earlier
        // calls.
        this.a.ap &= this.a.I ^ (-1);
        this.a.ap = this.a.bJ ^ this.a.ap;
        this.a.ap = this.a.bb | this.a.ap;
        this.a.ap = this.a.ar ^ this.a.ap;
        // am is folded with its own prior value and then XORed into T; T is updated a second time
        // near the end, and both updates must keep their order because the later one starts from
        // this result.
        this.a.am = this.a.ap ^ this.a.am;
        this.a.T = this.a.am ^ this.a.T;
        // bk, aS and R follow the same pattern: a short chain mixes several fields into a
        // temporary, and the final XOR folds it into a field that keeps its value across calls. k
        // and c are still their entry values here; both are replaced further down.
        this.a.bk = this.a.c | this.a.bk;
        this.a.bk = this.a.aQ ^ this.a.bk;
        this.a.bk |= this.a.I;
        this.a.bk = this.a.bW ^ this.a.bk;
        this.a.aS = this.a.bk ^ this.a.aS;
        this.a.aS = this.a.k & this.a.aS;
        this.a.aS = this.a.bL ^ this.a.aS;
        this.a.R = this.a.aS ^ this.a.R;
        // E is updated before any line below reads it, so every expression built from E in the
        // following block uses this new value, not the one E held on entry.
        this.a.aA = this.a.bm ^ this.a.aA;
        this.a.E = this.a.aA ^ this.a.E;
        // From here E and the field a are split into bit regions: aA = E & a, bW (a & ~aA) reduces
        // to a & ~E, s is E & ~a and aT starts as E | a. With E = 0b1100 and a = 0b1010 these are
        // 0b1000, 0b0010, 0b0100 and 0b1110.
        this.a.aA = this.a.E & this.a.a;
        this.a.bm = this.a.ak & (this.a.aA ^ (-1));
        // aS and bL get the same value ak & aA; bL is narrowed by ac on the next line while aS is
        // reused unchanged later, so the value is computed twice to keep the two apart.
        this.a.aS = this.a.ak & this.a.aA;
        this.a.bL = this.a.ak & this.a.aA;
        this.a.bL = this.a.ac & (this.a.bL ^ (-1));
        this.a.bk = this.a.ac & this.a.aA;
        this.a.bW = this.a.a & (this.a.aA ^ (-1));
        // ak & ~bW is stored four times, into aQ, am, ap and finally bW itself. The write to bW
        // must come last, because the three earlier copies need the bW from above, not the masked
        // one.
        this.a.aQ = this.a.ak & (this.a.bW ^ (-1));
        this.a.am = this.a.ak & (this.a.bW ^ (-1));
        this.a.am = this.a.E ^ this.a.am;
        this.a.ap = this.a.ak & (this.a.bW ^ (-1));
        this.a.ap = this.a.aA ^ this.a.ap;
        this.a.ap |= this.a.ac;
        this.a.bW = this.a.ak & (this.a.bW ^ (-1));
        // ar's previous content was consumed by the mix at the top, so it can be rebuilt here from
        // E, ce, ch and M without losing anything a later line reads.
        this.a.ar = this.a.E | this.a.ce;
        this.a.ar = this.a.ch ^ this.a.ar;
        this.a.ar = this.a.ar ^ this.a.M;
        // In the final value of bJ, each bit set in g comes from ar alone, because the other term
        // is masked with ~g before ar is XORed in.
        this.a.bJ = this.a.be & (this.a.E ^ (-1));
        this.a.bJ = this.a.bJ & this.a.M;
        this.a.bJ = this.a.ch ^ this.a.bJ;
        this.a.bJ = this.a.bJ & (this.a.g ^ (-1));
        this.a.bJ = this.a.ar ^ this.a.bJ;
        this.a.ar = this.a.ce & (this.a.E ^ (-1));
        this.a.ar = this.a.ah ^ this.a.ar;
        this.a.ar = this.a.ar & this.a.M;
        this.a.aT = this.a.E | this.a.a;
        this.a.aJ = this.a.ak & (this.a.aT ^ (-1));
        this.a.aJ = this.a.aT ^ this.a.aJ;
        this.a.aJ = this.a.ac & (this.a.aJ ^ (-1));
        this.a.bh = this.a.ak & this.a.aT;
        this.a.bh = this.a.E ^ this.a.bh;
        this.a.bk = this.a.bh ^ this.a.bk;
        this.a.bk |= this.a.M;
        this.a.bh = this.a.ac & this.a.bh;
        this.a.cg = this.a.aT | this.a.ac;
        this.a.bm = this.a.aT ^ this.a.bm;
        this.a.aT = this.a.bm ^ this.a.ac;
        // s = E & ~a feeds the bW, bA, aS and bm chains before it is replaced by ak & s, so any
        // new line that needs E & ~a has to be placed before that replacement.
        this.a.s = this.a.E & (this.a.a ^ (-1));
        this.a.bW = this.a.s ^ this.a.bW;
        this.a.bW = this.a.bW & (this.a.ac ^ (-1));
        this.a.bW = this.a.bX ^ this.a.bW;
        this.a.bA = this.a.s ^ this.a.ak;
        this.a.bh = this.a.bA ^ this.a.bh;
        this.a.bA = this.a.s & (this.a.ac ^ (-1));
        this.a.bA = this.a.bm ^ this.a.bA;
        this.a.bA |= this.a.M;
        this.a.aS = this.a.s ^ this.a.aS;
        this.a.bm = this.a.ak & this.a.s;
        this.a.bm = this.a.aA ^ this.a.bm;
        this.a.bm = this.a.ac & (this.a.bm ^ (-1));
        this.a.bm = this.a.aS ^ this.a.bm;
        this.a.bm = this.a.bm & (this.a.M ^ (-1));
        this.a.bm = this.a.aT ^ this.a.bm;
        this.a.s = this.a.ak & this.a.s;
        // aT's previous value, set just above from bm and ac, has already been read into bm, so
        // the field can now hold E ^ a; with E = 0b1100 and a = 0b1010 that is 0b0110.
        this.a.aT = this.a.E ^ this.a.a;
        this.a.s = this.a.aT ^ this.a.s;
        this.a.ap = this.a.s ^ this.a.ap;
        this.a.ap = this.a.ap & (this.a.M ^ (-1));
        this.a.aS = this.a.ak & this.a.aT;
        this.a.aS = this.a.aA ^ this.a.aS;
        this.a.aV = this.a.ak & (this.a.aT ^ (-1));
        this.a.aV = this.a.aA ^ this.a.aV;
        // The next line computes ai ^ (ai & ~E), which equals ai & E: with ai = 0b1010 and E =
        // 0b1100, ai & ~E is 0b0010 and the XOR leaves 0b1000. The result is then mixed with M and
        // g and finally masked by ~o.
        this.a.aA = this.a.ai & (this.a.E ^ (-1));
        this.a.aA = this.a.ai ^ this.a.aA;
        this.a.aA = this.a.aA & this.a.M;
        this.a.aA = this.a.E ^ this.a.aA;
        this.a.aA = this.a.aA & (this.a.g ^ (-1));
        this.a.aA = this.a.E ^ this.a.aA;
        this.a.aA = this.a.o & (this.a.aA ^ (-1));
        // bR holds a & ~E, the same bits bW was reduced to above; bW has been changed since, so
        // the value is taken again from E and a.
        this.a.bR = this.a.a & (this.a.E ^ (-1));
        this.a.bO = this.a.ak & this.a.bR;
        this.a.ao = this.a.ac & (this.a.bO ^ (-1));
        this.a.ao = this.a.am ^ this.a.ao;
        this.a.ao |= this.a.M;
        this.a.ao = this.a.bh ^ this.a.ao;
        this.a.bO = this.a.ac & this.a.bO;
        this.a.bO = this.a.aV ^ this.a.bO;
        this.a.aV = this.a.ak & this.a.bR;
        this.a.aV = this.a.aT ^ this.a.aV;
        this.a.bL = this.a.aV ^ this.a.bL;
        this.a.bL |= this.a.M;
        this.a.aV = this.a.ak & this.a.bR;
        this.a.aV = this.a.bR ^ this.a.aV;
        this.a.aV = this.a.ac & this.a.aV;
        this.a.aV = this.a.s ^ this.a.aV;
        this.a.bA = this.a.aV ^ this.a.bA;
        this.a.bA = this.a.U & this.a.bA;
        this.a.bA = this.a.ao ^ this.a.bA;
        // br is updated here and immediately merged into cf (bits set) and ay (bits cleared). Both
        // keep their other bits and are mixed again once Z and J are known further down.
        this.a.br = this.a.bA ^ this.a.br;
        this.a.cf |= this.a.br;
        this.a.ay &= this.a.br ^ (-1);
        this.a.bA = this.a.br | this.a.cb;
        this.a.ao = this.a.ac & this.a.bR;
        this.a.ao = this.a.bX ^ this.a.ao;
        this.a.ao = this.a.ao & (this.a.M ^ (-1));
        this.a.ao = this.a.bO ^ this.a.ao;
        this.a.ao = this.a.U & (this.a.ao ^ (-1));
        this.a.ao = this.a.bm ^ this.a.ao;
        // j is updated from the ao chain, and ao is reused at once for j & bE. The block below
        // splits j and bE into j & bE, j & ~bE, bE ^ j and bE & ~j, then refines each part with bl
        // and aL.
        this.a.j = this.a.ao ^ this.a.j;
        this.a.ao = this.a.j & this.a.bE;
        this.a.bm = this.a.ao & (this.a.bl ^ (-1));
        this.a.bO = this.a.ao & (this.a.bl ^ (-1));
        this.a.bH = this.a.ao ^ this.a.bH;
        this.a.ao = this.a.j & (this.a.bE ^ (-1));
        this.a.bX = this.a.ao & (this.a.bl ^ (-1));
        this.a.bX = this.a.ao ^ this.a.bX;
        this.a.aV = this.a.ao ^ this.a.bl;
        this.a.s = this.a.aL & (this.a.aV ^ (-1));
        this.a.aT = this.a.aL & this.a.aV;
        this.a.aT = this.a.bH ^ this.a.aT;
        this.a.ao = this.a.ao & this.a.aL;
        this.a.ao = this.a.bX ^ this.a.ao;
        this.a.bX = this.a.bE ^ this.a.j;
        this.a.bH = this.a.bX & (this.a.aL ^ (-1));
        this.a.bV = this.a.bX ^ this.a.bV;
        this.a.bh = this.a.aL & this.a.bV;
        this.a.am = this.a.aL & (this.a.bV ^ (-1));
        this.a.am = this.a.j ^ this.a.am;
        // aw = bE | j, so bu = aw & ~j reduces to bE & ~j; with bE = 0b1100 and j = 0b1010 that is
        // 0b0100.
        this.a.aw = this.a.bE | this.a.j;
        this.a.bu = this.a.aw & (this.a.j ^ (-1));
        this.a.bN = this.a.aL | this.a.bu;
        this.a.bN = this.a.aV ^ this.a.bN;
        this.a.ci = this.a.bu ^ this.a.ci;
        this.a.bu = this.a.ci & this.a.aL;
        this.a.bu = this.a.j ^ this.a.bu;
        this.a.ci = this.a.ci & this.a.aL;
        this.a.bm = this.a.aw ^ this.a.bm;
        this.a.ci = this.a.bm ^ this.a.ci;
        this.a.aI = this.a.aw ^ this.a.aI;
        this.a.aI = this.a.aI & (this.a.aL ^ (-1));
        this.a.bm = this.a.j & (this.a.bl ^ (-1));
        this.a.bm = this.a.bE ^ this.a.bm;
        this.a.bm = this.a.bm & (this.a.aL ^ (-1));
        this.a.bm = this.a.bV ^ this.a.bm;
        // bV recomputes bE & ~j because bu, which held that value, was overwritten above; bV's
        // earlier value was last read into bm just before this line.
        this.a.bV = this.a.bE & (this.a.j ^ (-1));
        this.a.bO = this.a.bV ^ this.a.bO;
        this.a.s = this.a.bO ^ this.a.s;
        this.a.bO = this.a.bV & (this.a.bl ^ (-1));
        this.a.bO = this.a.aw ^ this.a.bO;
        this.a.bh = this.a.bO ^ this.a.bh;
        this.a.bH = this.a.bO ^ this.a.bH;
        this.a.bV = this.a.bV & (this.a.bl ^ (-1));
        this.a.bV = this.a.j ^ this.a.bV;
        this.a.cc = this.a.bV ^ this.a.cc;
        this.a.bV = this.a.j ^ this.a.bl;
        this.a.bV = this.a.aL | this.a.bV;
        this.a.bV = this.a.bX ^ this.a.bV;
        this.a.aQ = this.a.bR ^ this.a.aQ;
        this.a.aQ = this.a.ac & this.a.aQ;
        this.a.aQ = this.a.aS ^ this.a.aQ;
        this.a.ap = this.a.aQ ^ this.a.ap;
        this.a.aQ = this.a.bw ^ this.a.E;
        this.a.aQ = this.a.aQ & (this.a.M ^ (-1));
        this.a.aQ = this.a.bw ^ this.a.aQ;
        this.a.aQ |= this.a.g;
        this.a.bw = this.a.ai & (this.a.E ^ (-1));
        this.a.an = this.a.bw ^ this.a.an;
        this.a.an |= this.a.g;
        this.a.aS = this.a.bw & this.a.M;
        this.a.aS = this.a.ch ^ this.a.aS;
        this.a.aS |= this.a.g;
        this.a.aS = this.a.bw ^ this.a.aS;
        this.a.aS = this.a.o & this.a.aS;
        this.a.aS = this.a.bJ ^ this.a.aS;
        // aS combines the E-side terms and is XORed with H. H still holds its entry value here and
        // at its next read, and is first overwritten only after m is updated, so the order of
        // those lines matters.
        this.a.aS = this.a.aS ^ this.a.H;
        this.a.ci = this.a.ci & (this.a.aS ^ (-1));
        this.a.ci = this.a.bH ^ this.a.ci;
        // From aS and P the block derives aS & ~P, P | aS, aS & P and P ^ aS; with aS = 0b1100 and
        // P = 0b1010 these are 0b0100, 0b1110, 0b1000 and 0b0110, each of which is then masked by
        // af and d.
        this.a.bH = this.a.aS & (this.a.P ^ (-1));
        this.a.bJ = this.a.af & this.a.bH;
        this.a.bH = this.a.bH ^ this.a.af;
        // n takes bH ^ af here, before bH is redefined as P | aS two lines down.
        this.a.n = this.a.bH ^ this.a.n;
        this.a.cc |= this.a.aS;
        this.a.bH = this.a.P | this.a.aS;
        this.a.bw = this.a.af & (this.a.bH ^ (-1));
        this.a.bw = this.a.aS ^ this.a.bw;
        this.a.bw = this.a.bw & this.a.d;
        this.a.ch = this.a.af & this.a.bH;
        this.a.bR = this.a.af & (this.a.bH ^ (-1));
        this.a.bX = this.a.d & (this.a.bR ^ (-1));
        this.a.bX = this.a.by ^ this.a.bX;
        // by = (P | aS) & ~aS leaves P & ~aS; the previous by was read into bX on the line above,
        // so it is free to be overwritten.
        this.a.by = this.a.bH & (this.a.aS ^ (-1));
        this.a.bO = this.a.bH ^ this.a.af;
        this.a.aw = this.a.d | this.a.bO;
        this.a.bB = this.a.bH ^ this.a.bB;
        this.a.bw = this.a.bB ^ this.a.bw;
        this.a.bB = this.a.aS & this.a.P;
        this.a.aV = this.a.d | this.a.bB;
        this.a.aW = this.a.bB ^ this.a.af;
        this.a.aW = this.a.aW ^ this.a.d;
        this.a.bI = this.a.aS & (this.a.bB ^ (-1));
        this.a.bJ = this.a.bI ^ this.a.bJ;
        this.a.au = this.a.bI ^ this.a.au;
        this.a.au = this.a.d | this.a.au;
        this.a.au = this.a.af ^ this.a.au;
        this.a.bU = this.a.bI ^ this.a.bU;
        this.a.bI = this.a.d & (this.a.bU ^ (-1));
        this.a.bc = this.a.P ^ this.a.aS;
        this.a.ch = this.a.bc ^ this.a.ch;
        this.a.ch = this.a.d | this.a.ch;
        this.a.bZ = this.a.af & this.a.bc;
        this.a.bZ = this.a.bB ^ this.a.bZ;
        this.a.bZ = this.a.bZ & (this.a.d ^ (-1));
        this.a.bZ = this.a.bU ^ this.a.bZ;
        this.a.bU = this.a.af & this.a.bc;
        this.a.bU = this.a.by ^ this.a.bU;
        this.a.bU = this.a.d & (this.a.bU ^ (-1));
        this.a.bc = this.a.af & (this.a.bc ^ (-1));
        this.a.bc = this.a.bH ^ this.a.bc;
        this.a.bc = this.a.d | this.a.bc;
        this.a.bc = this.a.bR ^ this.a.bc;
        this.a.aB = this.a.aS ^ this.a.aB;
        this.a.ch = this.a.aB ^ this.a.ch;
        this.a.bx = this.a.aB ^ this.a.bx;
        this.a.bu = this.a.aS | this.a.bu;
        this.a.bu = this.a.ao ^ this.a.bu;
        // ao's j-derived value was last read into bu on the line above, so ao can now hold d &
        // ~aS.
        this.a.ao = this.a.d & (this.a.aS ^ (-1));
        this.a.ao = this.a.bJ ^ this.a.ao;
        this.a.s = this.a.s & (this.a.aS ^ (-1));
        this.a.s = this.a.aT ^ this.a.s;
        this.a.am = this.a.am & (this.a.aS ^ (-1));
        this.a.am = this.a.bV ^ this.a.am;
        this.a.bV = this.a.af & (this.a.aS ^ (-1));
        this.a.bV = this.a.aS ^ this.a.bV;
        this.a.bU = this.a.bV ^ this.a.bU;
        this.a.bV = this.a.d | this.a.bV;
        this.a.bh = this.a.bh & (this.a.aS ^ (-1));
        this.a.bh = this.a.bm ^ this.a.bh;
        this.a.aI = this.a.aS | this.a.aI;
        this.a.aI = this.a.bN ^ this.a.aI;
        // ah keeps its entry value through the E block and up to the next line, which is its first
        // write in this method.
        this.a.bN = this.a.ax & (this.a.E ^ (-1));
        this.a.bN = this.a.ah ^ this.a.bN;
        this.a.ah = this.a.bN & this.a.M;
        this.a.at = this.a.bN ^ this.a.at;
        this.a.bN = this.a.be & (this.a.E ^ (-1));
        this.a.bN = this.a.ce ^ this.a.bN;
        this.a.ah = this.a.bN ^ this.a.ah;
        this.a.ah |= this.a.g;
        this.a.ax = this.a.ax & (this.a.E ^ (-1));
        this.a.ax = this.a.be ^ this.a.ax;
        this.a.ax = this.a.ax & this.a.M;
        // ce = E ^ ak uses E from its first update and ak from entry; ak is replaced only after D
        // has been updated.
        this.a.ce = this.a.E ^ this.a.ak;
        this.a.cg = this.a.ce ^ this.a.cg;
        this.a.bL = this.a.cg ^ this.a.bL;
        this.a.aJ = this.a.ce ^ this.a.aJ;
        this.a.bk = this.a.aJ ^ this.a.bk;
        this.a.bk = this.a.U & (this.a.bk ^ (-1));
        this.a.bk = this.a.ap ^ this.a.bk;
        this.a.l = this.a.bk ^ this.a.l;
        // bk and, a few lines below, ax both start from E | ai; ai is still its entry value here
        // and is replaced only after the al and ad block.
        this.a.bk = this.a.E | this.a.ai;
        this.a.bk = this.a.aO ^ this.a.bk;
        this.a.ar = this.a.bk ^ this.a.ar;
        this.a.ax = this.a.bk ^ this.a.ax;
        this.a.ah = this.a.ax ^ this.a.ah;
        this.a.ax = this.a.E | this.a.ai;
        this.a.ax = this.a.w ^ this.a.ax;
        this.a.ax = this.a.ax & (this.a.M ^ (-1));
        this.a.ax |= this.a.g;
        this.a.ax = this.a.ar ^ this.a.ax;
        this.a.ax = this.a.o & (this.a.ax ^ (-1));
        this.a.ar = this.a.E | this.a.be;
        this.a.ar = this.a.M & this.a.ar;
        this.a.ar = this.a.bN ^ this.a.ar;
        this.a.aQ = this.a.ar ^ this.a.aQ;
        this.a.aA = this.a.aQ ^ this.a.aA;
        // D is updated from the combined E-side terms; aA is reused straight away as T ^ D, and
        // the lines that follow split T, D and br into their overlap regions.
        this.a.D = this.a.aA ^ this.a.D;
        this.a.aA = this.a.T ^ this.a.D;
        // aR first takes in D and av, then is split on br: av keeps the bits of aR outside br and
        // aR keeps the bits of br outside the old aR. With aR = 0b1100 and br = 0b1010, av is
        // 0b0100 and aR is 0b0010.
        this.a.aR |= this.a.D;
        this.a.aR = this.a.av ^ this.a.aR;
        this.a.av = this.a.aR & (this.a.br ^ (-1));
        this.a.aR = this.a.br & (this.a.aR ^ (-1));
        this.a.bj = this.a.bj & (this.a.D ^ (-1));
        this.a.bj = this.a.bg ^ this.a.bj;
        this.a.av = this.a.bj ^ this.a.av;
        this.a.I = this.a.av ^ this.a.I;
        this.a.aR = this.a.bj ^ this.a.aR;
        this.a.bT = this.a.aR ^ this.a.bT;
        this.a.bP = this.a.bP & (this.a.D ^ (-1));
        this.a.bP = this.a.aH ^ this.a.bP;
        this.a.aH = this.a.bP & (this.a.br ^ (-1));
        this.a.bP = this.a.br & (this.a.bP ^ (-1));
        // aR and bN both end as T & ~D (bN by way of (D | T) & ~D), aQ is D & ~(T & D), which is D
        // & ~T, and bP is D & ~T again. With T = 0b1100 and D = 0b1010 these give 0b0100, 0b0100,
        // 0b0010 and 0b0010.
        this.a.aR = this.a.T & (this.a.D ^ (-1));
        this.a.bj = this.a.aR & (this.a.L ^ (-1));
        this.a.av = this.a.aR & (this.a.L ^ (-1));
        this.a.bg = this.a.T & this.a.D;
        this.a.aQ = this.a.D & (this.a.bg ^ (-1));
        this.a.ar = this.a.L | this.a.aQ;
        this.a.bN = this.a.D | this.a.T;
        this.a.bN = this.a.bN & (this.a.D ^ (-1));
        this.a.bd = this.a.D | this.a.bd;
        this.a.bd = this.a.bq ^ this.a.bd;
        this.a.aH = this.a.bd ^ this.a.aH;
        // ak is updated only after every use of its entry value in the E and a splits above; no
        // later line in this method reads it.
        this.a.ak = this.a.aH ^ this.a.ak;
        this.a.bP = this.a.bd ^ this.a.bP;
        this.a.aa = this.a.bP ^ this.a.aa;
        this.a.bP = this.a.D & (this.a.T ^ (-1));
        this.a.bs = this.a.E ^ this.a.bs;
        this.a.aq = this.a.bs ^ this.a.aq;
        this.a.aq = this.a.aq & (this.a.M ^ (-1));
        this.a.aq = this.a.bW ^ this.a.aq;
        this.a.aq = this.a.U & this.a.aq;
        this.a.aq = this.a.bL ^ this.a.aq;
        // aj is updated and then split against p, x and F into p & ~aj, p & aj, aj & ~x, aj & x
        // and x ^ aj, most of which are masked afterwards by F, h and N.
        this.a.aj = this.a.aq ^ this.a.aj;
        this.a.aq = this.a.F | this.a.aj;
        // p & ~aj and p & aj are each stored several times, into bL, bW, bK and bJ and into bs, ce
        // and bd, because each copy is changed on its own before it is read again.
        this.a.bL = this.a.p & (this.a.aj ^ (-1));
        this.a.bW = this.a.p & (this.a.aj ^ (-1));
        this.a.bs = this.a.p & this.a.aj;
        this.a.bs = this.a.F & (this.a.bs ^ (-1));
        this.a.bD = this.a.aj ^ this.a.bD;
        this.a.bd = this.a.aj & (this.a.x ^ (-1));
        this.a.aH = this.a.p & this.a.bd;
        // bq = aj & ~(aj & ~x) reduces to aj & x, the same bits ap gets a few lines down; with aj
        // = 0b1100 and x = 0b1010 both are 0b1000.
        this.a.bq = this.a.aj & (this.a.bd ^ (-1));
        this.a.bk = this.a.F & (this.a.bq ^ (-1));
        this.a.aO = this.a.p & (this.a.bd ^ (-1));
        this.a.aO = this.a.bd ^ this.a.aO;
        this.a.ap = this.a.aj & this.a.x;
        this.a.aJ = this.a.ap ^ this.a.p;
        this.a.aq = this.a.aJ ^ this.a.aq;
        this.a.aJ = this.a.aJ & this.a.F;
        this.a.ce = this.a.p & this.a.aj;
        this.a.cg = this.a.p & (this.a.aj ^ (-1));
        this.a.cg = this.a.cg & this.a.F;
        this.a.cg = this.a.bK ^ this.a.cg;
        this.a.cg = this.a.h & (this.a.cg ^ (-1));
        this.a.bK = this.a.p & (this.a.aj ^ (-1));
        this.a.bK = this.a.bd ^ this.a.bK;
        this.a.bd = this.a.p & this.a.aj;
        this.a.bd = this.a.ap ^ this.a.bd;
        this.a.bm = this.a.bd & this.a.F;
        this.a.aT = this.a.bd & (this.a.F ^ (-1));
        this.a.aT = this.a.bd ^ this.a.aT;
        this.a.aT = this.a.h & this.a.aT;
        this.a.aT = this.a.N | this.a.aT;
        this.a.bd = this.a.p & this.a.aj;
        this.a.bJ = this.a.p & (this.a.aj ^ (-1));
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.bJ & this.a.F;
        this.a.bJ = this.a.bD ^ this.a.bJ;
        this.a.bJ = this.a.h & this.a.bJ;
        this.a.bD = this.a.x ^ this.a.aj;
        this.a.bd = this.a.bD ^ this.a.bd;
        this.a.bd = this.a.bd & (this.a.F ^ (-1));
        this.a.bd = this.a.bK ^ this.a.bd;
        this.a.ap = this.a.p & (this.a.bD ^ (-1));
        this.a.ap = this.a.ap & this.a.F;
        this.a.bL = this.a.bD ^ this.a.bL;
        this.a.bm = this.a.bL ^ this.a.bm;
        this.a.bm = this.a.h & this.a.bm;
        this.a.bm = this.a.aq ^ this.a.bm;
        this.a.aJ = this.a.bD ^ this.a.aJ;
        this.a.bG = this.a.aJ ^ this.a.bG;
        this.a.aJ = this.a.aj & (this.a.bg ^ (-1));
        this.a.bD = this.a.x & (this.a.aj ^ (-1));
        this.a.aq = this.a.F & (this.a.bD ^ (-1));
        this.a.aq = this.a.bK ^ this.a.aq;
        this.a.aq = this.a.h & this.a.aq;
        this.a.bW = this.a.bD ^ this.a.bW;
        this.a.bK = this.a.F & (this.a.bW ^ (-1));
        this.a.bK = this.a.bq ^ this.a.bK;
        this.a.aq = this.a.bK ^ this.a.aq;
        this.a.aq = this.a.aq & (this.a.N ^ (-1));
        this.a.aq = this.a.bm ^ this.a.aq;
        this.a.Y = this.a.aq ^ this.a.Y;
        this.a.bW = this.a.F & (this.a.bW ^ (-1));
        this.a.bW = this.a.aO ^ this.a.bW;
        this.a.cg = this.a.bW ^ this.a.cg;
        this.a.bW = this.a.bD | this.a.aj;
        this.a.ce = this.a.bW ^ this.a.ce;
        this.a.bs = this.a.ce ^ this.a.bs;
        this.a.bs = this.a.h & this.a.bs;
        this.a.bs = this.a.bk ^ this.a.bs;
        this.a.bs |= this.a.N;
        this.a.bs = this.a.bG ^ this.a.bs;
        // C is used only as an input in this method: it is XORed or ORed in at several points but
        // never assigned.
        this.a.bs = this.a.bs ^ this.a.C;
        this.a.aH = this.a.bW ^ this.a.aH;
        this.a.ap = this.a.aH ^ this.a.ap;
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.bJ & (this.a.N ^ (-1));
        this.a.bJ = this.a.cg ^ this.a.bJ;
        // ac is replaced only after the E and a blocks have finished with its entry value; the
        // splits against the field a further down use this new ac.
        this.a.ac = this.a.bJ ^ this.a.ac;
        this.a.bJ = this.a.p & this.a.bD;
        this.a.bJ = this.a.bD ^ this.a.bJ;
        this.a.bJ = this.a.h & (this.a.bJ ^ (-1));
        this.a.bJ = this.a.bd ^ this.a.bJ;
        this.a.aT = this.a.bJ ^ this.a.aT;
        this.a.G = this.a.aT ^ this.a.G;
        // be's entry value was read in the E block above; from here it is a scratch value, folded
        // into ax and then into ad.
        this.a.be = this.a.be & (this.a.E ^ (-1));
        this.a.be = this.a.ai ^ this.a.be;
        this.a.be = this.a.be & this.a.M;
        this.a.be |= this.a.g;
        this.a.be = this.a.at ^ this.a.be;
        this.a.ax = this.a.be ^ this.a.ax;
        // ad is updated, and W and aN are immediately combined with it from their entry values;
        // both are mixed again later, W once aU is ready and aN once bt is.
        this.a.ad = this.a.ax ^ this.a.ad;
        this.a.W &= this.a.ad ^ (-1);
        this.a.aN = this.a.ad & (this.a.aN ^ (-1));
        this.a.ax = this.a.E | this.a.ai;
        this.a.ax = this.a.M & (this.a.ax ^ (-1));
        this.a.an = this.a.ax ^ this.a.an;
        this.a.an = this.a.o & this.a.an;
        this.a.an = this.a.ah ^ this.a.an;
        // Z is updated and then split against f, B and br: ax = Z & ~f (later f & ~Z), cg = Z & f,
        // ap = f ^ Z. Each part is refined by B and br before being folded into cf, ay, bA and ah.
        this.a.Z = this.a.an ^ this.a.Z;
        this.a.bM = this.a.Z ^ this.a.bM;
        this.a.an = this.a.f | this.a.Z;
        this.a.ah = this.a.B | this.a.an;
        this.a.ah = this.a.br | this.a.ah;
        this.a.an = this.a.B | this.a.an;
        this.a.ax = this.a.Z & (this.a.f ^ (-1));
        this.a.be = this.a.ax & (this.a.B ^ (-1));
        this.a.at = this.a.ax & (this.a.br ^ (-1));
        this.a.aT = this.a.ax ^ this.a.B;
        this.a.aT = this.a.aT ^ this.a.br;
        this.a.bJ = this.a.Z & (this.a.ax ^ (-1));
        this.a.bd = this.a.br | this.a.bJ;
        this.a.bd = this.a.Z ^ this.a.bd;
        this.a.bD = this.a.bJ ^ this.a.B;
        this.a.bD = this.a.bD & (this.a.br ^ (-1));
        this.a.bD = this.a.cb ^ this.a.bD;
        this.a.an = this.a.bJ ^ this.a.an;
        this.a.an = this.a.an & (this.a.br ^ (-1));
        this.a.an = this.a.Z ^ this.a.an;
        this.a.bJ = this.a.ax & (this.a.B ^ (-1));
        this.a.cb = this.a.B | this.a.ax;
        this.a.ay = this.a.cb ^ this.a.ay;
        this.a.cb = this.a.Z & (this.a.B ^ (-1));
        this.a.cg = this.a.Z & this.a.f;
        this.a.ap = this.a.f ^ this.a.Z;
        this.a.aH = this.a.ap & (this.a.B ^ (-1));
        this.a.aH = this.a.cg ^ this.a.aH;
        this.a.cf = this.a.aH ^ this.a.cf;
        this.a.aH = this.a.ap & (this.a.B ^ (-1));
        this.a.aH = this.a.ax ^ this.a.aH;
        this.a.cb = this.a.ap ^ this.a.cb;
        this.a.cb = this.a.br | this.a.cb;
        this.a.ax = this.a.f & (this.a.Z ^ (-1));
        this.a.cg = this.a.B | this.a.ax;
        this.a.cg = this.a.ap ^ this.a.cg;
        this.a.cb = this.a.cg ^ this.a.cb;
        this.a.cg = this.a.B | this.a.ax;
        this.a.cg = this.a.f ^ this.a.cg;
        this.a.bW = this.a.br | this.a.cg;
        this.a.at = this.a.cg ^ this.a.at;
        this.a.cg = this.a.ax | this.a.Z;
        this.a.bG = this.a.cg & (this.a.B ^ (-1));
        this.a.bA = this.a.bG ^ this.a.bA;
        this.a.ah = this.a.bG ^ this.a.ah;
        this.a.bG = this.a.cg & (this.a.B ^ (-1));
        this.a.bG = this.a.Z ^ this.a.bG;
        this.a.bW = this.a.bG ^ this.a.bW;
        this.a.bG = this.a.cg & (this.a.B ^ (-1));
        this.a.bG = this.a.ap ^ this.a.bG;
        this.a.bG = this.a.br | this.a.bG;
        this.a.bJ = this.a.cg ^ this.a.bJ;
        this.a.bG = this.a.bJ ^ this.a.bG;
        this.a.bJ = this.a.ax & (this.a.B ^ (-1));
        this.a.bJ = this.a.ap ^ this.a.bJ;
        this.a.bJ = this.a.br | this.a.bJ;
        this.a.bJ = this.a.bM ^ this.a.bJ;
        this.a.be = this.a.ax ^ this.a.be;
        this.a.be = this.a.be ^ this.a.br;
        // b, z and H are combined from their entry values; these are the first writes of b and z
        // in the method, and H is still unchanged here.
        this.a.b = this.a.r & (this.a.b ^ (-1));
        this.a.z = this.a.b & (this.a.z ^ (-1));
        this.a.z = this.a.H & (this.a.z ^ (-1));
        this.a.aC = this.a.z ^ this.a.aC;
        this.a.aC |= this.a.al;
        this.a.aC = this.a.aZ ^ this.a.aC;
        this.a.m = this.a.aC ^ this.a.m;
        this.a.aC = this.a.m & (this.a.aX ^ (-1));
        this.a.aC = this.a.aC & (this.a.K ^ (-1));
        this.a.aZ = this.a.m & this.a.e;
        this.a.aZ = this.a.u ^ this.a.aZ;
        this.a.z = this.a.e ^ this.a.m;
        // H = bi ^ (m & ~bi) reduces to bi | m: with bi = 0b1010 and m = 0b0110, m & ~bi is 0b0100
        // and the XOR gives 0b1110. The result is then ORed with K.
        this.a.H = this.a.m & (this.a.bi ^ (-1));
        this.a.H = this.a.bi ^ this.a.H;
        this.a.H |= this.a.K;
        this.a.b = this.a.m & this.a.e;
        this.a.b = this.a.as ^ this.a.b;
        this.a.as = this.a.m & (this.a.bQ ^ (-1));
        this.a.as = this.a.bi ^ this.a.as;
        this.a.r = this.a.as | this.a.K;
        this.a.r = this.a.z ^ this.a.r;
        this.a.as = this.a.as | this.a.K;
        this.a.as = this.a.b ^ this.a.as;
        this.a.as = this.a.C | this.a.as;
        this.a.b = this.a.m & (this.a.u ^ (-1));
        this.a.b = this.a.aU ^ this.a.b;
        this.a.H = this.a.b ^ this.a.H;
        this.a.ba = this.a.m & this.a.ba;
        this.a.ba = this.a.K | this.a.ba;
        this.a.b = this.a.m & (this.a.e ^ (-1));
        this.a.b = this.a.bQ ^ this.a.b;
        this.a.ba = this.a.b ^ this.a.ba;
        this.a.as = this.a.ba ^ this.a.as;
        this.a.bz = this.a.m & (this.a.bz ^ (-1));
        this.a.bz = this.a.aX ^ this.a.bz;
        this.a.aC = this.a.bz ^ this.a.aC;
        this.a.bz = this.a.m & (this.a.bQ ^ (-1));
        this.a.bz = this.a.bz & (this.a.K ^ (-1));
        this.a.bz = this.a.aZ ^ this.a.bz;
        this.a.bz = this.a.bz & (this.a.C ^ (-1));
        this.a.bz = this.a.r ^ this.a.bz;
        this.a.bQ = this.a.m & this.a.bQ;
        this.a.bQ = this.a.bi ^ this.a.bQ;
        this.a.az = this.a.bQ ^ this.a.az;
        this.a.az = this.a.C | this.a.az;
        this.a.az = this.a.H ^ this.a.az;
        // H and the other scratch fields are redefined several times in the al block; each
        // assignment applies to the reads directly after it, so moving a line changes which
        // version later lines see.
        this.a.H = this.a.ag & (this.a.az ^ (-1));
        this.a.H = this.a.as ^ this.a.H;
        this.a.al = this.a.H ^ this.a.al;
        this.a.H = this.a.F & (this.a.al ^ (-1));
        this.a.bi = this.a.N & (this.a.H ^ (-1));
        this.a.r = this.a.H ^ this.a.N;
        this.a.r = this.a.r & (this.a.ad ^ (-1));
        this.a.aZ = this.a.N & this.a.H;
        this.a.aZ = this.a.aZ & (this.a.ad ^ (-1));
        this.a.aZ = this.a.H ^ this.a.aZ;
        this.a.aX = this.a.F & (this.a.H ^ (-1));
        this.a.ba = this.a.N & (this.a.aX ^ (-1));
        this.a.ba = this.a.aX ^ this.a.ba;
        this.a.aX = this.a.N & (this.a.aX ^ (-1));
        this.a.aX = this.a.ad | this.a.aX;
        this.a.b = this.a.N & (this.a.H ^ (-1));
        // aU = al ^ F starts a chain of splits of al and F by N and ad, which ends in W and later
        // in i.
        this.a.aU = this.a.al ^ this.a.F;
        this.a.z = this.a.N & this.a.aU;
        this.a.z = this.a.H ^ this.a.z;
        this.a.bM = this.a.N & this.a.aU;
        this.a.ap = this.a.aU ^ this.a.N;
        this.a.ap = this.a.ap & (this.a.ad ^ (-1));
        this.a.bi = this.a.aU ^ this.a.bi;
        this.a.aX = this.a.bi ^ this.a.aX;
        this.a.aU = this.a.N & (this.a.aU ^ (-1));
        this.a.aU = this.a.H ^ this.a.aU;
        this.a.W = this.a.aU ^ this.a.W;
        this.a.W = this.a.V & (this.a.W ^ (-1));
        // aU is rebuilt from al & F; its previous value, derived from al ^ F and N, has already
        // been folded into W.
        this.a.aU = this.a.al & this.a.F;
        this.a.aU = this.a.N & this.a.aU;
        this.a.aU = this.a.F ^ this.a.aU;
        this.a.aU = this.a.ad | this.a.aU;
        this.a.H = this.a.N & (this.a.al ^ (-1));
        this.a.aU = this.a.H ^ this.a.aU;
        this.a.bu = this.a.al & (this.a.bu ^ (-1));
        this.a.bu = this.a.am ^ this.a.bu;
        this.a.m = this.a.bu ^ this.a.m;
        this.a.ci = this.a.ci & (this.a.al ^ (-1));
        this.a.ci = this.a.aI ^ this.a.ci;
        // E is updated a second time, from the ci chain that depends on al; the earlier E
        // expressions used the first update, and the ai and w splits below use this one.
        this.a.E = this.a.ci ^ this.a.E;
        this.a.ci = this.a.al | this.a.F;
        this.a.bo = this.a.ci ^ this.a.bo;
        this.a.bu = this.a.ad & (this.a.bo ^ (-1));
        this.a.bu = this.a.ba ^ this.a.bu;
        this.a.bu = this.a.V & (this.a.bu ^ (-1));
        this.a.bo = this.a.ad | this.a.bo;
        this.a.am = this.a.ad & (this.a.ci ^ (-1));
        this.a.am = this.a.bi ^ this.a.am;
        this.a.am = this.a.V & this.a.am;
        this.a.bi = this.a.N & this.a.al;
        this.a.bh = this.a.al & (this.a.bh ^ (-1));
        this.a.bh = this.a.aI ^ this.a.bh;
        this.a.A = this.a.bh ^ this.a.A;
        this.a.bh = this.a.Y & this.a.A;
        this.a.aI = this.a.I ^ this.a.A;
        this.a.H = this.a.I & this.a.A;
        this.a.cg = this.a.I & (this.a.A ^ (-1));
        this.a.bk = this.a.A | this.a.cg;
        this.a.ce = this.a.A & (this.a.I ^ (-1));
        this.a.aO = this.a.A | this.a.I;
        this.a.aq = this.a.N & (this.a.al ^ (-1));
        this.a.aq = this.a.al ^ this.a.aq;
        this.a.bm = this.a.aq & (this.a.ad ^ (-1));
        this.a.cc = this.a.al & this.a.cc;
        this.a.cc = this.a.s ^ this.a.cc;
        // O is only updated in this method; no line here reads it.
        this.a.O = this.a.cc ^ this.a.O;
        this.a.bt = this.a.al ^ this.a.bt;
        this.a.aN = this.a.bt ^ this.a.aN;
        this.a.ap = this.a.bt ^ this.a.ap;
        this.a.ap = this.a.V & this.a.ap;
        this.a.ap = this.a.aN ^ this.a.ap;
        this.a.aN = this.a.al & (this.a.F ^ (-1));
        this.a.bM = this.a.aN ^ this.a.bM;
        this.a.r = this.a.bM ^ this.a.r;
        this.a.W = this.a.r ^ this.a.W;
        this.a.bv = this.a.aN ^ this.a.bv;
        this.a.bv = this.a.bv & (this.a.ad ^ (-1));
        this.a.bv = this.a.z ^ this.a.bv;
        this.a.bv = this.a.V & this.a.bv;
        this.a.bv = this.a.aZ ^ this.a.bv;
        this.a.bv |= this.a.aL;
        this.a.bi = this.a.aN ^ this.a.bi;
        this.a.bi = this.a.V & (this.a.bi ^ (-1));
        this.a.bi = this.a.aX ^ this.a.bi;
        this.a.bv = this.a.bi ^ this.a.bv;
        // i is updated here; its new value is read once further down, as a mask on bI.
        this.a.i = this.a.bv ^ this.a.i;
        this.a.bv = this.a.N & this.a.aN;
        this.a.bv = this.a.aN ^ this.a.bv;
        this.a.bv = this.a.bv & (this.a.ad ^ (-1));
        this.a.bv = this.a.ci ^ this.a.bv;
        this.a.bu = this.a.bv ^ this.a.bu;
        this.a.bu = this.a.bu & (this.a.aL ^ (-1));
        this.a.bu = this.a.W ^ this.a.bu;
        this.a.bu = this.a.bu ^ this.a.ag;
        this.a.b = this.a.aN ^ this.a.b;
        this.a.bm = this.a.b ^ this.a.bm;
        this.a.am = this.a.bm ^ this.a.am;
        this.a.aN = this.a.F | this.a.aN;
        this.a.bm = this.a.aN ^ this.a.N;
        this.a.bm = this.a.bm & (this.a.ad ^ (-1));
        this.a.bm = this.a.aq ^ this.a.bm;
        this.a.bm = this.a.V & (this.a.bm ^ (-1));
        this.a.bm = this.a.aU ^ this.a.bm;
        this.a.bm |= this.a.aL;
        this.a.bm = this.a.ap ^ this.a.bm;
        this.a.ai = this.a.bm ^ this.a.ai;
        // bm = ai ^ (E | ai) leaves E & ~ai, while ap, aq and W each get ai & ~E and b gets E |
        // ai. With E = 0b1100 and ai = 0b1010, those are 0b0100, 0b0010 and 0b1110.
        this.a.bm = this.a.E | this.a.ai;
        this.a.bm = this.a.ai ^ this.a.bm;
        this.a.ap = this.a.ai & (this.a.E ^ (-1));
        this.a.aU = this.a.ai & (this.a.bs ^ (-1));
        this.a.aq = this.a.ai & (this.a.E ^ (-1));
        this.a.b = this.a.E | this.a.ai;
        this.a.W = this.a.ai & (this.a.E ^ (-1));
        this.a.aN = this.a.N & this.a.aN;
        this.a.aN = this.a.ci ^ this.a.aN;
        this.a.bo = this.a.aN ^ this.a.bo;
        this.a.bo = this.a.V & this.a.bo;
        this.a.aN = this.a.ad | this.a.aN;
        this.a.aN = this.a.ba ^ this.a.aN;
        this.a.bo = this.a.aN ^ this.a.bo;
        this.a.bo = this.a.bo & (this.a.aL ^ (-1));
        this.a.bo = this.a.am ^ this.a.bo;
        // k is updated after its entry value was used at the top; the c and bb blocks below read
        // this new k.
        this.a.k = this.a.bo ^ this.a.k;
        this.a.az = this.a.az & (this.a.ag ^ (-1));
        this.a.az = this.a.as ^ this.a.az;
        // ab is updated and then combined with D, T, bg and bP, masked by L, aj and h, to build
        // the terms that feed c and e.
        this.a.ab = this.a.az ^ this.a.ab;
        this.a.az = this.a.D ^ this.a.ab;
        this.a.az = this.a.az & (this.a.L ^ (-1));
        this.a.as = this.a.ab & this.a.bg;
        this.a.as = this.a.as & (this.a.L ^ (-1));
        this.a.bo = this.a.ab & this.a.bP;
        this.a.bo = this.a.aA ^ this.a.bo;
        this.a.bo = this.a.bo & (this.a.L ^ (-1));
        this.a.am = this.a.ab & this.a.aA;
        this.a.am = this.a.aA ^ this.a.am;
        this.a.aN = this.a.ab & (this.a.D ^ (-1));
        this.a.aN = this.a.aN & this.a.L;
        this.a.ba = this.a.ab & (this.a.T ^ (-1));
        this.a.bj = this.a.ba ^ this.a.bj;
        this.a.bj = this.a.aj & this.a.bj;
        this.a.ba = this.a.ab & (this.a.T ^ (-1));
        this.a.ba = this.a.aQ ^ this.a.ba;
        this.a.bo = this.a.ba ^ this.a.bo;
        this.a.bj = this.a.bo ^ this.a.bj;
        this.a.bj |= this.a.h;
        this.a.bo = this.a.aR ^ this.a.ab;
        this.a.bo = this.a.bo ^ this.a.L;
        this.a.ba = this.a.ab & (this.a.D ^ (-1));
        this.a.ba = this.a.D ^ this.a.ba;
        this.a.ci = this.a.ba & (this.a.L ^ (-1));
        this.a.ci = this.a.aA ^ this.a.ci;
        this.a.ba = this.a.L | this.a.ba;
        this.a.ba = this.a.ab ^ this.a.ba;
        this.a.ba = this.a.aj & this.a.ba;
        this.a.ba = this.a.ci ^ this.a.ba;
        this.a.bj = this.a.ba ^ this.a.bj;
        // c is updated; the following lines split it against bT, cg, aI and ce, and several
        // results are masked by ~k.
        this.a.c = this.a.bj ^ this.a.c;
        this.a.bj = this.a.c & (this.a.bT ^ (-1));
        this.a.ba = this.a.c & (this.a.bT ^ (-1));
        this.a.ci = this.a.cg & this.a.c;
        this.a.ci = this.a.k | this.a.ci;
        this.a.bv = this.a.c & (this.a.bT ^ (-1));
        this.a.bv = this.a.c ^ this.a.bv;
        this.a.bi = this.a.aI & (this.a.c ^ (-1));
        this.a.aX = this.a.c & (this.a.ce ^ (-1));
        this.a.aX = this.a.aX & (this.a.k ^ (-1));
        this.a.aZ = this.a.ab & (this.a.D ^ (-1));
        this.a.aZ = this.a.bg ^ this.a.aZ;
        this.a.av = this.a.aZ ^ this.a.av;
        this.a.av = this.a.aj & this.a.av;
        this.a.aZ = this.a.ab & this.a.bg;
        this.a.aZ = this.a.aA ^ this.a.aZ;
        this.a.z = this.a.ab & this.a.T;
        this.a.aN = this.a.z ^ this.a.aN;
        this.a.aN = this.a.aj & this.a.aN;
        this.a.aN = this.a.as ^ this.a.aN;
        this.a.aN = this.a.h | this.a.aN;
        this.a.z = this.a.L | this.a.z;
        this.a.z = this.a.am ^ this.a.z;
        this.a.av = this.a.z ^ this.a.av;
        this.a.aR = this.a.ab & this.a.aR;
        this.a.aR = this.a.D ^ this.a.aR;
        this.a.ar = this.a.aR ^ this.a.ar;
        this.a.ar = this.a.aj & (this.a.ar ^ (-1));
        this.a.bP = this.a.bP ^ this.a.ab;
        this.a.aR = this.a.ab & (this.a.bg ^ (-1));
        this.a.aR = this.a.bN ^ this.a.aR;
        this.a.aR = this.a.L & (this.a.aR ^ (-1));
        this.a.aR = this.a.aZ ^ this.a.aR;
        this.a.aJ = this.a.aR ^ this.a.aJ;
        this.a.aN = this.a.aJ ^ this.a.aN;
        // e's entry value fed the m chain above; from here the new e is split against A and each
        // region is masked by Y.
        this.a.e = this.a.aN ^ this.a.e;
        this.a.aN = this.a.m & this.a.e;
        this.a.aJ = this.a.e & this.a.A;
        this.a.aR = this.a.Y & this.a.aJ;
        this.a.bh = this.a.aJ ^ this.a.bh;
        this.a.bN = this.a.e & (this.a.A ^ (-1));
        // z = e & ~(e & ~A) reduces to e & A, the same bits aJ already holds; with e = 0b1100 and
        // A = 0b1010 both are 0b1000.
        this.a.z = this.a.e & (this.a.bN ^ (-1));
        this.a.am = this.a.Y & (this.a.z ^ (-1));
        this.a.as = this.a.Y & (this.a.bN ^ (-1));
        // Y & bN is stored into r, bM, bt and cc because each copy is then combined with a
        // different value.
        this.a.r = this.a.Y & this.a.bN;
        this.a.bM = this.a.Y & this.a.bN;
        this.a.bt = this.a.Y & this.a.bN;
        this.a.bt = this.a.A ^ this.a.bt;
        this.a.aR = this.a.bN ^ this.a.aR;
        this.a.cc = this.a.Y & this.a.bN;
        this.a.bN = this.a.Y & (this.a.bN ^ (-1));
        this.a.bN = this.a.A ^ this.a.bN;
        this.a.s = this.a.Y & (this.a.e ^ (-1));
        this.a.s = this.a.e ^ this.a.s;
        this.a.bK = this.a.A ^ this.a.e;
        this.a.as = this.a.bK ^ this.a.as;
        this.a.bq = this.a.Y & (this.a.bK ^ (-1));
        this.a.bq = this.a.aJ ^ this.a.bq;
        this.a.aJ = this.a.Y & this.a.bK;
        this.a.aJ = this.a.z ^ this.a.aJ;
        this.a.z = this.a.A | this.a.e;
        this.a.cc = this.a.z ^ this.a.cc;
        this.a.am = this.a.z ^ this.a.am;
        this.a.bL = this.a.Y & (this.a.e ^ (-1));
        this.a.bL = this.a.bK ^ this.a.bL;
        this.a.aB = this.a.Y & (this.a.e ^ (-1));
        this.a.aB = this.a.z ^ this.a.aB;
        this.a.z = this.a.A & (this.a.e ^ (-1));
        this.a.bR = this.a.Y & this.a.z;
        this.a.bM = this.a.z ^ this.a.bM;
        this.a.bH = this.a.z | this.a.e;
        this.a.by = this.a.Y & this.a.bH;
        this.a.by = this.a.bK ^ this.a.by;
        this.a.bB = this.a.Y & this.a.bH;
        this.a.bB = this.a.A ^ this.a.bB;
        this.a.bY = this.a.ab & (this.a.aQ ^ (-1));
        this.a.bY = this.a.aA ^ this.a.bY;
        this.a.bY = this.a.L | this.a.bY;
        this.a.bY = this.a.aZ ^ this.a.bY;
        this.a.ar = this.a.bY ^ this.a.ar;
        this.a.ar = this.a.ar & (this.a.h ^ (-1));
        this.a.ar = this.a.av ^ this.a.ar;
        this.a.q = this.a.ar ^ this.a.q;
        // ar = G ^ (q & ~G) reduces to G | q; with q = 0b1100 and G = 0b1010 that is 0b1110, while
        // av gets 0b0100, bY 0b0110 and aZ 0b1000.
        this.a.ar = this.a.q & (this.a.G ^ (-1));
        this.a.ar = this.a.G ^ this.a.ar;
        this.a.av = this.a.q & (this.a.G ^ (-1));
        this.a.bY = this.a.G ^ this.a.q;
        this.a.aZ = this.a.q & this.a.G;
        this.a.aQ = this.a.ab & (this.a.aQ ^ (-1));
        this.a.aQ = this.a.bg ^ this.a.aQ;
        this.a.az = this.a.aQ ^ this.a.az;
        this.a.aQ = this.a.aj & (this.a.az ^ (-1));
        this.a.aQ = this.a.bo ^ this.a.aQ;
        this.a.az = this.a.aj & this.a.az;
        this.a.bo = this.a.T ^ this.a.ab;
        this.a.bo = this.a.bo & (this.a.L ^ (-1));
        this.a.bo = this.a.bP ^ this.a.bo;
        this.a.az = this.a.bo ^ this.a.az;
        this.a.az = this.a.az & (this.a.h ^ (-1));
        this.a.az = this.a.aQ ^ this.a.az;
        // w is updated, then split against ai and E; for example bo = w & ai, aE = w ^ ai and az
        // becomes w & ~ai before being masked by ~E.
        this.a.w = this.a.az ^ this.a.w;
        this.a.az = this.a.ai | this.a.w;
        this.a.W = this.a.az ^ this.a.W;
        this.a.aQ = this.a.az & (this.a.ai ^ (-1));
        this.a.aQ = this.a.E | this.a.aQ;
        this.a.bo = this.a.w & this.a.ai;
        this.a.bP = this.a.E | this.a.bo;
        this.a.bP = this.a.az ^ this.a.bP;
        this.a.bg = this.a.E | this.a.bo;
        this.a.aA = this.a.ai & (this.a.bo ^ (-1));
        this.a.bC = this.a.aA ^ this.a.E;
        this.a.aq = this.a.w ^ this.a.aq;
        this.a.aE = this.a.w ^ this.a.ai;
        this.a.aD = this.a.E | this.a.aE;
        this.a.aD = this.a.bo ^ this.a.aD;
        this.a.aY = this.a.aE & (this.a.E ^ (-1));
        this.a.aY = this.a.az ^ this.a.aY;
        this.a.az = this.a.w & (this.a.ai ^ (-1));
        this.a.bg = this.a.az ^ this.a.bg;
        this.a.ae = this.a.az & (this.a.E ^ (-1));
        this.a.ae = this.a.ai ^ this.a.ae;
        this.a.bp = this.a.az & (this.a.E ^ (-1));
        this.a.az = this.a.az & (this.a.E ^ (-1));
        this.a.az = this.a.aE ^ this.a.az;
        // aK is first read here with its entry value and then rewritten; bQ is the value set in
        // the m chain above.
        this.a.aK = this.a.bQ ^ this.a.aK;
        this.a.aK = this.a.C | this.a.aK;
        this.a.aK = this.a.aC ^ this.a.aK;
        this.a.aC = this.a.ag & (this.a.aK ^ (-1));
        this.a.aC = this.a.bz ^ this.a.aC;
        // X is updated and used at once to gate the bI, au, bU, bO, aw, bZ, n and bV chains built
        // earlier from aS, P, af and d.
        this.a.X = this.a.aC ^ this.a.X;
        this.a.bI = this.a.X | this.a.bI;
        this.a.bI = this.a.aV ^ this.a.bI;
        this.a.bI |= this.a.bE;
        this.a.au = this.a.X | this.a.au;
        this.a.au = this.a.bx ^ this.a.au;
        this.a.bU |= this.a.X;
        this.a.bU = this.a.ao ^ this.a.bU;
        this.a.bU &= this.a.bE ^ (-1);
        this.a.bO = this.a.bO & (this.a.X ^ (-1));
        this.a.bO = this.a.aW ^ this.a.bO;
        this.a.aw = this.a.X | this.a.aw;
        this.a.aw = this.a.bc ^ this.a.aw;
        this.a.aw |= this.a.bE;
        this.a.aw = this.a.bO ^ this.a.aw;
        // o's entry value served as a mask in the E and al blocks; after this update it feeds only
        // aw and bO.
        this.a.o = this.a.aw ^ this.a.o;
        this.a.aw = this.a.o | this.a.E;
        this.a.bO = this.a.b & (this.a.o ^ (-1));
        this.a.bZ = this.a.X | this.a.bZ;
        this.a.bZ = this.a.ch ^ this.a.bZ;
        this.a.bI = this.a.bZ ^ this.a.bI;
        // The field a is updated after all the E and a splits near the top used its entry value;
        // bI, the ac masks and av below use this new value.
        this.a.a = this.a.bI ^ this.a.a;
        this.a.bI = this.a.G & (this.a.a ^ (-1));
        this.a.bI = this.a.i & (this.a.bI ^ (-1));
        // ac & ~a is written into bZ, ch, ao, bx and aV, and ac & a into bc and aW, because each
        // copy is then masked or combined differently.
        this.a.bZ = this.a.ac & (this.a.a ^ (-1));
        this.a.ch = this.a.ac & (this.a.a ^ (-1));
        this.a.bc = this.a.ac & this.a.a;
        this.a.aW = this.a.ac & this.a.a;
        this.a.aW = this.a.E & (this.a.aW ^ (-1));
        this.a.ao = this.a.ac & (this.a.a ^ (-1));
        this.a.av = this.a.a & this.a.av;
        this.a.bY = this.a.bY & (this.a.a ^ (-1));
        this.a.bx = this.a.ac & (this.a.a ^ (-1));
        this.a.bx = this.a.bx & this.a.E;
        this.a.aV = this.a.ac & (this.a.a ^ (-1));
        this.a.n = this.a.n & (this.a.X ^ (-1));
        this.a.n = this.a.bX ^ this.a.n;
        this.a.n |= this.a.bE;
        this.a.n = this.a.au ^ this.a.n;
        this.a.K = this.a.n ^ this.a.K;
        this.a.bV = this.a.bV & (this.a.X ^ (-1));
        this.a.bV = this.a.bw ^ this.a.bV;
        this.a.bU = this.a.bV ^ this.a.bU;
        // bb is updated and then split against ce, I, A, aI, aO and bk, with most results further
        // masked by c and k before reaching n, bi, bU, H, bV and aX.
        this.a.bb = this.a.bU ^ this.a.bb;
        this.a.bU = this.a.bb & this.a.ce;
        this.a.bU = this.a.bU & (this.a.c ^ (-1));
        this.a.bV = this.a.ce ^ this.a.bb;
        this.a.bV = this.a.c | this.a.bV;
        this.a.bw = this.a.bb & this.a.I;
        this.a.bw = this.a.H ^ this.a.bw;
        this.a.H = this.a.bw & (this.a.c ^ (-1));
        this.a.n = this.a.bb & this.a.bk;
        this.a.n = this.a.c | this.a.n;
        this.a.au = this.a.bb & (this.a.aO ^ (-1));
        this.a.au = this.a.aI ^ this.a.au;
        this.a.bi = this.a.au ^ this.a.bi;
        this.a.bi = this.a.bi & (this.a.k ^ (-1));
        this.a.bi = this.a.bU ^ this.a.bi;
        this.a.bU = this.a.bb & (this.a.I ^ (-1));
        this.a.bU = this.a.aI ^ this.a.bU;
        this.a.n = this.a.bU ^ this.a.n;
        this.a.bU = this.a.bb & this.a.I;
        this.a.bU = this.a.I ^ this.a.bU;
        this.a.bU = this.a.c | this.a.bU;
        this.a.cg = this.a.bb & this.a.cg;
        this.a.bV = this.a.cg ^ this.a.bV;
        this.a.bV |= this.a.k;
        this.a.cg = this.a.bb & this.a.I;
        this.a.cg = this.a.ce ^ this.a.cg;
        this.a.cg = this.a.cg & (this.a.c ^ (-1));
        this.a.cg = this.a.bw ^ this.a.cg;
        this.a.cg = this.a.cg & (this.a.k ^ (-1));
        this.a.cg = this.a.n ^ this.a.cg;
        this.a.n = this.a.c | this.a.bb;
        this.a.n = this.a.k & this.a.n;
        this.a.bw = this.a.bb & (this.a.aI ^ (-1));
        this.a.bw = this.a.I ^ this.a.bw;
        this.a.bX = this.a.c | this.a.bw;
        this.a.aC = this.a.bb & (this.a.I ^ (-1));
        this.a.aC = this.a.c | this.a.aC;
        this.a.aC = this.a.bw ^ this.a.aC;
        this.a.aO = this.a.bb & (this.a.aO ^ (-1));
        this.a.aO = this.a.ce ^ this.a.aO;
        this.a.bw = this.a.bb & this.a.ce;
        this.a.bw = this.a.A ^ this.a.bw;
        this.a.bw = this.a.c | this.a.bw;
        this.a.bw = this.a.au ^ this.a.bw;
        this.a.aX = this.a.bw ^ this.a.aX;
        this.a.bw = this.a.bb & (this.a.A ^ (-1));
        this.a.bw = this.a.aI ^ this.a.bw;
        this.a.bU = this.a.bw ^ this.a.bU;
        this.a.n = this.a.bU ^ this.a.n;
        this.a.bU = this.a.k | this.a.bU;
        this.a.bU = this.a.aC ^ this.a.bU;
        this.a.H = this.a.bw ^ this.a.H;
        this.a.H |= this.a.k;
        this.a.H = this.a.aO ^ this.a.H;
        this.a.aO = this.a.bb & (this.a.ce ^ (-1));
        this.a.aO = this.a.I ^ this.a.aO;
        this.a.aO = this.a.aO & (this.a.c ^ (-1));
        this.a.bV = this.a.aO ^ this.a.bV;
        this.a.bk = this.a.bb & this.a.bk;
        this.a.bk = this.a.ce ^ this.a.bk;
        this.a.bX = this.a.bk ^ this.a.bX;
        this.a.ci = this.a.bX ^ this.a.ci;
        // The field ag is rewritten from aK and bz; its entry value was read in the m block before
        // this point.
        this.a.ag = this.a.aK & (this.a.ag ^ (-1));
        this.a.ag = this.a.bz ^ this.a.ag;
        this.a.J = this.a.ag ^ this.a.J;
        this.a.cf |= this.a.J;
        this.a.cf = this.a.bD ^ this.a.cf;
        this.a.cf = this.a.cf & this.a.R;
        this.a.an = this.a.an & (this.a.J ^ (-1));
        this.a.an = this.a.be ^ this.a.an;
        this.a.ax |= this.a.J;
        this.a.ax = this.a.aT ^ this.a.ax;
        // be = t & ~(t & ~J) reduces to t & J; with t = 0b1100 and J = 0b1010, aT is 0b0100 and be
        // is 0b1000.
        this.a.aT = this.a.t & (this.a.J ^ (-1));
        this.a.be = this.a.t & (this.a.aT ^ (-1));
        this.a.bD = this.a.d | this.a.be;
        this.a.ag = this.a.B | this.a.be;
        this.a.be = this.a.B | this.a.be;
        this.a.be = this.a.af & this.a.be;
        this.a.bz = this.a.aT & (this.a.B ^ (-1));
        this.a.bz = this.a.aT ^ this.a.bz;
        this.a.bz = this.a.af & this.a.bz;
        this.a.cb = this.a.cb & (this.a.J ^ (-1));
        this.a.cb = this.a.bW ^ this.a.cb;
        this.a.cf = this.a.cb ^ this.a.cf;
        // g changes only after every use of its entry value as a mask in the E block; then cf = bs
        // ^ (g | bs) reduces to g & ~bs, so with g = 0b1100 and bs = 0b1010 cf is 0b0100.
        this.a.g = this.a.cf ^ this.a.g;
        this.a.cf = this.a.g | this.a.bs;
        this.a.cf = this.a.bs ^ this.a.cf;
        this.a.cb = this.a.cf & this.a.ai;
        this.a.cf = this.a.cf & this.a.ai;
        this.a.bW = this.a.ai & (this.a.g ^ (-1));
        this.a.bW = this.a.aa & (this.a.bW ^ (-1));
        this.a.aK = this.a.g | this.a.bs;
        this.a.bX = this.a.aK & (this.a.ai ^ (-1));
        this.a.aK = this.a.ai | this.a.aK;
        this.a.bk = this.a.J ^ this.a.B;
        this.a.bk = this.a.af & this.a.bk;
        this.a.ce = this.a.J & (this.a.B ^ (-1));
        this.a.ce = this.a.t ^ this.a.ce;
        this.a.ce = this.a.af & (this.a.ce ^ (-1));
        this.a.ce = this.a.t ^ this.a.ce;
        this.a.ce = this.a.d | this.a.ce;
        this.a.ce = this.a.bz ^ this.a.ce;
        this.a.ce = this.a.ce & (this.a.l ^ (-1));
        this.a.bA = this.a.J | this.a.bA;
        this.a.bA = this.a.ah ^ this.a.bA;
        this.a.bA = this.a.R & (this.a.bA ^ (-1));
        this.a.bA = this.a.an ^ this.a.bA;
        // bF is updated and then masks bV, aX, bi, H and bv, so those results depend on the new bF
        // rather than its entry value.
        this.a.bF = this.a.bA ^ this.a.bF;
        this.a.bV = this.a.bV & (this.a.bF ^ (-1));
        this.a.bV = this.a.n ^ this.a.bV;
        this.a.N = this.a.bV ^ this.a.N;
        this.a.aX = this.a.aX & (this.a.bF ^ (-1));
        this.a.aX = this.a.ci ^ this.a.aX;
        // This is T's second update; it adds the c and bb terms to the value built at the top.
        this.a.T = this.a.aX ^ this.a.T;
        this.a.aX = this.a.c & (this.a.bF ^ (-1));
        this.a.bi = this.a.bF | this.a.bi;
        this.a.bi = this.a.cg ^ this.a.bi;
        this.a.bE = this.a.bi ^ this.a.bE;
        this.a.H = this.a.bF | this.a.H;
        this.a.H = this.a.bU ^ this.a.H;
        // H is XORed with R from the update near the top, after the bb and bF terms have been
        // combined.
        this.a.H = this.a.H ^ this.a.R;
        this.a.bv = this.a.bv & (this.a.bF ^ (-1));
        this.a.ay = this.a.J | this.a.ay;
        this.a.ay = this.a.bd ^ this.a.ay;
        this.a.ay = this.a.ay & this.a.R;
        this.a.bd = this.a.J ^ this.a.t;
        this.a.cd = this.a.bd ^ this.a.cd;
        this.a.bU = this.a.cd ^ this.a.af;
        this.a.cd = this.a.af | this.a.cd;
        this.a.bi = this.a.J & (this.a.t ^ (-1));
        this.a.cg = this.a.bi ^ this.a.B;
        this.a.cg = this.a.cg ^ this.a.af;
        this.a.aP = this.a.bi ^ this.a.aP;
        this.a.be = this.a.aP ^ this.a.be;
        this.a.be = this.a.be & (this.a.d ^ (-1));
        this.a.ci = this.a.bi & (this.a.B ^ (-1));
        this.a.bV = this.a.bi & (this.a.B ^ (-1));
        this.a.bV = this.a.aT ^ this.a.bV;
        this.a.ag = this.a.bi ^ this.a.ag;
        this.a.n = this.a.af & (this.a.ag ^ (-1));
        this.a.n = this.a.bV ^ this.a.n;
        this.a.be = this.a.n ^ this.a.be;
        this.a.ag = this.a.af & this.a.ag;
        this.a.n = this.a.J & (this.a.B ^ (-1));
        this.a.n = this.a.aT ^ this.a.n;
        this.a.bk = this.a.n ^ this.a.bk;
        this.a.bk = this.a.bk & (this.a.d ^ (-1));
        this.a.n = this.a.J & (this.a.B ^ (-1));
        this.a.n = this.a.af & (this.a.n ^ (-1));
        this.a.bV = this.a.B | this.a.J;
        this.a.bV = this.a.aT ^ this.a.bV;
        // bA ends as bV | af, where bV is aT ^ (B | J); like the other scratch fields, bA is left
        // holding this value when the method returns.
        this.a.bA = this.a.bV | this.a.af;
    }
}
