/*
 * Supplies a static method for each callback overload in b_2, with the listener as an added first
 * parameter. Every body is empty, so calling any of them has no effect: the listener is not
 * called, no argument is read, and null arguments raise no error. Several methods share one
 * parameter list; for example N, Z, f0 and s all take an event and an e_2, so a signature alone
 * does not single out one b_2 overload.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;

import java.io.IOException;

public final class d1_2
{
  /**
   * Parameter list of b_2.a(event, v_2, c.h_2); Q has the same types for the b_2.b counterpart.
   */
  public static void A(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.v_2 data, h_2 data2)
  {
  }

  public static void B(b_2 listener, b_2.a_2 event, Exception error)
  {
  }

  public static void C(b_2 listener, b_2.a_2 event, Object value, long longValue)
  {
  }

  public static void D(b_2 listener, b_2.a_2 event, String text)
  {
  }

  /**
   * Deprecated like the b_2 overload taking an event, a String and a long; T carries the same
   * annotation for the b-named twin.
   */
  @Deprecated
  public static void E(b_2 listener, b_2.a_2 event, String text, long longValue)
  {
  }

  public static void F(b_2 listener, b_2.a_2 event, String text, long longValue, long longValue2)
  {
  }

  public static void G(b_2 listener, b_2.a_2 event, boolean flag)
  {
  }

  @Deprecated
  public static void H(b_2 listener, b_2.a_2 event, boolean flag, int intValue)
  {
  }

  /**
   * The one method here without an a_2 event, matching b_2.a(an, b_3); the snapshot is ignored
   * along with everything else.
   */
  public static void I(b_2 listener, an data, b_2.b_3 data2)
  {
  }

  @Deprecated
  public static void J(b_2 listener, b_2.a_2 event)
  {
  }

  public static void K(b_2 listener, b_2.a_2 event, int intValue)
  {
  }

  public static void L(b_2 listener, b_2.a_2 event, int intValue, long longValue, long longValue2)
  {
  }

  /**
   * Deprecated, as h is for the same list of event, int and e_2; both b_2 overloads with that list
   * are deprecated too.
   */
  @Deprecated
  public static void M(b_2 listener, b_2.a_2 event, int intValue, e_2 data)
  {
  }

  public static void N(b_2 listener, b_2.a_2 event, e_2 data)
  {
  }

  public static void O(b_2 listener, b_2.a_2 event, j_2 data, m_2 data2)
  {
  }

  @Deprecated
  public static void P(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.v_2 data)
  {
  }

  public static void Q(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.v_2 data, h_2 data2)
  {
  }

  public static void R(b_2 listener, b_2.a_2 event, Exception error)
  {
  }

  public static void S(b_2 listener, b_2.a_2 event, String text)
  {
  }

  @Deprecated
  public static void T(b_2 listener, b_2.a_2 event, String text, long longValue)
  {
  }

  public static void U(b_2 listener, b_2.a_2 event, String text, long longValue, long longValue2)
  {
  }

  public static void V(b_2 listener, b_2.a_2 event, boolean flag)
  {
  }

  public static void W(b_2 listener, b_2.a_2 event, boolean flag, int intValue)
  {
  }

  @Deprecated
  public static void X(b_2 listener, b_2.a_2 event)
  {
  }

  public static void Y(b_2 listener, b_2.a_2 event, int intValue)
  {
  }

  public static void Z(b_2 listener, b_2.a_2 event, e_2 data)
  {
  }

  /**
   * Takes only the listener and the event; J, X, d0, i0, l0, n0 and o0 share this list, and
   * exactly a, J and X among them are deprecated.
   */
  @Deprecated
  public static void a(b_2 listener, b_2.a_2 event)
  {
  }

  public static void a0(b_2 listener, b_2.a_2 event, j_2 data, m_2 data2)
  {
  }

  public static void b(b_2 listener, b_2.a_2 event, float floatValue)
  {
  }

  public static void b0(b_2 listener, b_2.a_2 event, Exception error)
  {
  }

  public static void c(b_2 listener, b_2.a_2 event, int intValue)
  {
  }

  public static void c0(b_2 listener, b_2.a_2 event, boolean flag)
  {
  }

  public static void d(b_2 listener, b_2.a_2 event, int intValue, int intValue2)
  {
  }

  public static void d0(b_2 listener, b_2.a_2 event)
  {
  }

  /**
   * Keeps the deprecated five-argument shape of b_2.a with three ints and a float; none of the
   * values is used.
   */
  @Deprecated
  public static void e(b_2 listener, b_2.a_2 event, int intValue, int intValue2, int intValue3, float floatValue)
  {
  }

  @Deprecated
  public static void e0(b_2 listener, b_2.a_2 event, int intValue)
  {
  }

  public static void f(b_2 listener, b_2.a_2 event, int intValue, long longValue)
  {
  }

  public static void f0(b_2 listener, b_2.a_2 event, e_2 data)
  {
  }

  public static void g(b_2 listener, b_2.a_2 event, int intValue, long longValue, long longValue2)
  {
  }

  public static void g0(b_2 listener, b_2.a_2 event, Exception error)
  {
  }

  @Deprecated
  public static void h(b_2 listener, b_2.a_2 event, int intValue, e_2 data)
  {
  }

  @Deprecated
  public static void h0(b_2 listener, b_2.a_2 event, boolean flag)
  {
  }

  /**
   * Deprecated counterpart of b_2.a(event, int, v_2), the only overload pairing an int with a v_2.
   */
  @Deprecated
  public static void i(b_2 listener, b_2.a_2 event, int intValue, com.applovin.exoplayer2.v_2 data)
  {
  }

  public static void i0(b_2 listener, b_2.a_2 event)
  {
  }

  @Deprecated
  public static void j(b_2 listener, b_2.a_2 event, int intValue, String text, long longValue)
  {
  }

  public static void j0(b_2 listener, b_2.a_2 event, int intValue)
  {
  }

  public static void k(b_2 listener, b_2.a_2 event, long longValue)
  {
  }

  public static void k0(b_2 listener, b_2.a_2 event, boolean flag)
  {
  }

  public static void l(b_2 listener, b_2.a_2 event, long longValue, int intValue)
  {
  }

  public static void l0(b_2 listener, b_2.a_2 event)
  {
  }

  /**
   * Matches b_2.a(event, ab_2, int); n through r continue with the ac_2, ak, am, an.a_2 and an.e_2
   * overloads in the order b_2 declares them.
   */
  public static void m(b_2 listener, b_2.a_2 event, ab_2 data, int intValue)
  {
  }

  public static void m0(b_2 listener, b_2.a_2 event, int intValue)
  {
  }

  public static void n(b_2 listener, b_2.a_2 event, ac_2 data)
  {
  }

  public static void n0(b_2 listener, b_2.a_2 event)
  {
  }

  public static void o(b_2 listener, b_2.a_2 event, ak data)
  {
  }

  public static void o0(b_2 listener, b_2.a_2 event)
  {
  }

  public static void p(b_2 listener, b_2.a_2 event, am data)
  {
  }

  public static void q(b_2 listener, b_2.a_2 event, an.a_2 data)
  {
  }

  /**
   * Takes two an.e_2 values and an int, the same list as the only b_2.a overload with two an.e_2
   * arguments.
   */
  public static void r(b_2 listener, b_2.a_2 event, an.e_2 data, an.e_2 data2, int intValue)
  {
  }

  public static void s(b_2 listener, b_2.a_2 event, e_2 data)
  {
  }

  public static void t(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.g.a_2 data)
  {
  }

  public static void u(b_2 listener, b_2.a_2 event, ad data, com.applovin.exoplayer2.j.h_2 data2)
  {
  }

  public static void v(b_2 listener, b_2.a_2 event, j_2 data, m_2 data2)
  {
  }

  /**
   * Also receives an IOException and a boolean beyond the j_2 and m_2 pair that O, a0 and v take;
   * the body ignores them, so an error passed in goes nowhere.
   */
  public static void w(b_2 listener, b_2.a_2 event, j_2 data, m_2 data2, IOException error, boolean flag)
  {
  }

  public static void x(b_2 listener, b_2.a_2 event, m_2 data)
  {
  }

  public static void y(b_2 listener, b_2.a_2 event, o_2 data)
  {
  }

  /**
   * Deprecated like b_2.a(event, v_2); P is the matching deprecated method for b_2.b(event, v_2).
   */
  @Deprecated
  public static void z(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.v_2 data)
  {
  }
}
