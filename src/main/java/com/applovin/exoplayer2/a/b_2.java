/*
 * Declares the full set of player-event callbacks and the two value types they carry. Nearly every
 * callback takes an a_2 event record first, followed by data specific to that event. a_2 compares
 * and hashes by all ten of its fields, so equal records match and can serve as keys. b_3 pairs a
 * key set with a SparseArray snapshot holding one a_2 per listed key, and is passed with an an to
 * the one callback that takes no a_2.
 */
package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.common.base.Objects;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.p;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.exoplayer2.m.o_2;

import java.io.IOException;

/**
 * Every method is abstract, so an implementer must supply a body for each overload, including the
 * deprecated ones; d1_2 has one empty static method per overload here, taking the listener as an
 * extra first parameter.
 */
public interface b_2
{
  @Deprecated
  public abstract void a(a_2 event);

  public abstract void a(a_2 event, float floatValue);

  public abstract void a(a_2 event, int intValue);

  public abstract void a(a_2 event, int intValue, int intValue2);

  @Deprecated
  public abstract void a(a_2 event, int intValue, int intValue2, int intValue3, float floatValue);

  public abstract void a(a_2 event, int intValue, long longValue);

  public abstract void a(a_2 event, int intValue, long longValue, long longValue2);

  @Deprecated
  public abstract void a(a_2 event, int intValue, e_2 data);

  @Deprecated
  public abstract void a(a_2 event, int intValue, com.applovin.exoplayer2.v_2 data);

  @Deprecated
  public abstract void a(a_2 event, int intValue, String text, long longValue);

  public abstract void a(a_2 event, long longValue);

  public abstract void a(a_2 event, long longValue, int intValue);

  public abstract void a(a_2 event, ab_2 data, int intValue);

  public abstract void a(a_2 event, ac_2 data);

  public abstract void a(a_2 event, ak data);

  public abstract void a(a_2 event, am data);

  public abstract void a(a_2 event, an.a_2 data);

  public abstract void a(a_2 event, an.e_2 data, an.e_2 data2, int intValue);

  public abstract void a(a_2 event, e_2 data);

  public abstract void a(a_2 event, com.applovin.exoplayer2.g.a_2 data);

  public abstract void a(a_2 event, ad data, h_2 data2);

  public abstract void a(a_2 event, j_2 data, m_2 data2);

  public abstract void a(a_2 event, j_2 data, m_2 data2, IOException error, boolean flag);

  public abstract void a(a_2 event, m_2 data);

  public abstract void a(a_2 event, o_2 data);

  @Deprecated
  public abstract void a(a_2 event, com.applovin.exoplayer2.v_2 data);

  public abstract void a(a_2 event, com.applovin.exoplayer2.v_2 data, com.applovin.exoplayer2.c.h_2 data2);

  public abstract void a(a_2 event, Exception error);

  public abstract void a(a_2 event, Object value, long longValue);

  public abstract void a(a_2 event, String text);

  @Deprecated
  public abstract void a(a_2 event, String text, long longValue);

  public abstract void a(a_2 event, String text, long longValue, long longValue2);

  public abstract void a(a_2 event, boolean flag);

  @Deprecated
  public abstract void a(a_2 event, boolean flag, int intValue);

  /**
   * The only callback without an a_2 first argument; it receives an an together with the per-key
   * event snapshot built by b_3.
   */
  public abstract void a(an data, b_3 data2);

  @Deprecated
  public abstract void b(a_2 event);

  public abstract void b(a_2 event, int intValue);

  public abstract void b(a_2 event, int intValue, long longValue, long longValue2);

  @Deprecated
  public abstract void b(a_2 event, int intValue, e_2 data);

  public abstract void b(a_2 event, e_2 data);

  public abstract void b(a_2 event, j_2 data, m_2 data2);

  @Deprecated
  public abstract void b(a_2 event, com.applovin.exoplayer2.v_2 data);

  public abstract void b(a_2 event, com.applovin.exoplayer2.v_2 data, com.applovin.exoplayer2.c.h_2 data2);

  public abstract void b(a_2 event, Exception error);

  public abstract void b(a_2 event, String text);

  @Deprecated
  public abstract void b(a_2 event, String text, long longValue);

  public abstract void b(a_2 event, String text, long longValue, long longValue2);

  public abstract void b(a_2 event, boolean flag);

  public abstract void b(a_2 event, boolean flag, int intValue);

  @Deprecated
  public abstract void c(a_2 event);

  public abstract void c(a_2 event, int intValue);

  public abstract void c(a_2 event, e_2 data);

  public abstract void c(a_2 event, j_2 data, m_2 data2);

  public abstract void c(a_2 event, Exception error);

  public abstract void c(a_2 event, boolean flag);

  public abstract void d(a_2 event);

  @Deprecated
  public abstract void d(a_2 event, int intValue);

  public abstract void d(a_2 event, e_2 data);

  public abstract void d(a_2 event, Exception error);

  @Deprecated
  public abstract void d(a_2 event, boolean flag);

  public abstract void e(a_2 event);

  public abstract void e(a_2 event, int intValue);

  public abstract void e(a_2 event, boolean flag);

  public abstract void f(a_2 event);

  public abstract void f(a_2 event, int intValue);

  public abstract void g(a_2 event);

  public abstract void h(a_2 event);

  /**
   * Immutable record describing one event; b, c and d share their types with f, g and h pairwise,
   * and the four long fields a, e, i and j are compared as raw values.
   */
  public static final class a_2
  {
    public final long a;
    public final ba b;
    public final int c;
    public final p.a_2 d;
    public final long e;
    public final ba f;
    public final int g;
    public final p.a_2 h;
    public final long i;
    public final long j;

    public a_2(long a, ba b, int c, p.a_2 d, long e, ba f, int g, p.a_2 h, long i, long j)
    {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
      this.f = f;
      this.g = g;
      this.h = h;
      this.i = i;
      this.j = j;
    }

    @Override
    public boolean equals(Object other)
    {
      if (this == other)
        return true;
      // An exact class check, rather than instanceof, means only another a_2 can be equal; null
      // gives false.
      if ((other == null) || (a_2.class != other.getClass()))
        return false;
      a_2 that = (a_2)other;
      // Primitive fields are compared first with ==, so a cheap mismatch ends the test before any
      // object field is compared.
      return (this.a == that.a) && (this.c == that.c) && (this.e == that.e) && (this.g == that.g) && (this.i == that.i) && (this.j == that.j) && (Objects.equal(this.b, that.b)) && (Objects.equal(this.d, that.d)) && (Objects.equal(this.f, that.f)) && (Objects.equal(this.h, that.h));
    }

    @Override
    public int hashCode()
    {
      // Hashes the same ten fields that equals compares, boxing the primitives, so two equal
      // records always produce the same hash.
      return Objects.hashCode(Long.valueOf(this.a), this.b, Integer.valueOf(this.c), this.d, Long.valueOf(this.e), this.f, Integer.valueOf(this.g), this.h, Long.valueOf(this.i), Long.valueOf(this.j));
    }
  }

  /**
   * Snapshot of events keyed by int: a keeps the key set it was built from, and b maps each of
   * those keys to its event.
   */
  public static final class b_3
  {
    private final com.applovin.exoplayer2.l.m_2 a;
    private final SparseArray<a_2> b;

    public b_3(com.applovin.exoplayer2.l.m_2 keys, SparseArray<a_2> source)
    {
      this.a = keys;
      // Sized to the key count keys.a(); the loop visits indexes 0 up to that count and turns each
      // index into a key with keys.b(i).
      SparseArray<a_2> copy = new SparseArray<>(keys.a());
      for (int i = 0; i < keys.a(); i++)
      {
        int key = keys.b(i);
        // Only keys listed in keys are copied; for example, with keys 3 and 7 and a source holding
        // 3, 5 and 7, entry 5 is left out. Each looked-up value passes through l.a_2.b before it
        // is stored.
        copy.append(key, com.applovin.exoplayer2.l.a_2.b(source.get(key)));
      }
      // b is a new array, so later puts or removes on source do not change which keys this
      // snapshot holds.
      this.b = copy;
    }
  }
}
