package app.rx;

import io.reactivex.internal.schedulers.i_2;

import java.util.concurrent.Callable;

import jl.u_2;

/**
 * Holds one shared instance per kind. The constructor throws, so even a reflective call cannot
 * produce an instance.
 */
public final class Schedulers {
  public static final u_2 SINGLE = rl.a_2.h(new SingleSupplier());

  public static final u_2 COMPUTATION = rl.a_2.e(new ComputationSupplier());

  public static final u_2 IO = rl.a_2.f(new IoSupplier());

  /**
   * Unlike the others, this one is built directly rather than through a supplier, and trampoline()
   * returns it without wrapping.
   */
  public static final u_2 TRAMPOLINE = i_2.g();

  public static final u_2 NEW_THREAD = rl.a_2.g(new NewThreadSupplier());

  private Schedulers() {
    throw new IllegalStateException("No instances!");
  }

  /**
   * Each call passes the field through rl.a_2.q instead of returning the field itself.
   */
  public static u_2 computation() {
    return rl.a_2.q(COMPUTATION);
  }

  public static u_2 trampoline() {
    return TRAMPOLINE;
  }

  public static u_2 io() {
    return rl.a_2.s(IO);
  }

  /**
   * Each holder's DEFAULT is created only when its class is first touched, and that happens inside
   * the matching supplier's call(), not when Schedulers loads.
   */
  public static final class IoHolder {
    public static final u_2 DEFAULT = new io.reactivex.internal.schedulers.c_2();
  }

  public static final class NewThreadHolder {
    public static final u_2 DEFAULT = new io.reactivex.internal.schedulers.d_2();
  }

  public static final class ComputationHolder {
    public static final u_2 DEFAULT = new io.reactivex.internal.schedulers.a_2();
  }

  public static final class SingleHolder {
    public static final u_2 DEFAULT = new io.reactivex.internal.schedulers.h_2();
  }

  public static final class ComputationSupplier implements Callable<u_2> {
    @Override
    public u_2 call() throws Exception {
      return ComputationHolder.DEFAULT;
    }
  }

  public static final class SingleSupplier implements Callable<u_2> {
    @Override
    public u_2 call() throws Exception {
      return SingleHolder.DEFAULT;
    }
  }

  public static final class NewThreadSupplier implements Callable<u_2> {
    @Override
    public u_2 call() throws Exception {
      return NewThreadHolder.DEFAULT;
    }
  }

  public static final class IoSupplier implements Callable<u_2> {
    @Override
    public u_2 call() throws Exception {
      return IoHolder.DEFAULT;
    }
  }
}
