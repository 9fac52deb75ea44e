/*
 * Pairs a value, which may be null, with a time and a required non-null TimeUnit, and defines
 * equality, hashing and a readable string over all three.
 */
package app.rx;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.TimeUnit;

public final class Timed<T> {
  public final T value;
  public final long time;
  public final TimeUnit unit;

  public Timed(T value, long time, TimeUnit unit) {
    this.value = value;
    this.time = time;
    this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
  }

  public long time() {
    return time;
  }

  public T value() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof Timed) {
      Timed<?> o = (Timed<?>) other;
      return ObjectHelper.equals(value, o.value) && time == o.time && ObjectHelper.equals(this.unit, o.unit);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = value != null ? value.hashCode() : 0;
    // The long time is folded into an int by XOR with itself shifted right by 31 bits; for time 5
    // the shift gives 0, so 5 is added after multiplying by 31.
    h = h * 31 + (int)((time >>> 31) ^ time);
    h = h * 31 + unit.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
  }
}
