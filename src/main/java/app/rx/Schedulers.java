/*
 * Exposes shared RxJava schedulers as static fields created when the class loads, in declaration
 * order. The single, computation, io and new-thread schedulers are each obtained by handing a
 * Callable supplier to the matching RxJavaPlugins init hook; the supplier returns a default
 * instance kept in its own nested holder class, which is built on first access. computation() and
 * io() pass their field through the plugin hooks on every call, while trampoline() returns the
 * shared instance as is.
 */
package app.rx;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class Schedulers {
  public static final Scheduler SINGLE = RxJavaPlugins.initSingleScheduler(new SingleSupplier());

  public static final Scheduler COMPUTATION = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());

  public static final Scheduler IO = RxJavaPlugins.initIoScheduler(new IoSupplier());

  /**
   * Unlike the other four, the trampoline scheduler bypasses the plugin init hooks and comes
   * straight from TrampolineScheduler.instance().
   */
  public static final Scheduler TRAMPOLINE = TrampolineScheduler.instance();

  public static final Scheduler NEW_THREAD = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());

  private Schedulers() {
    // Throwing here, not just being private, also blocks creating an instance through reflection.
    throw new IllegalStateException("No instances!");
  }

  /**
   * Each call passes the field through RxJavaPlugins.onComputationScheduler instead of returning
   * the field itself.
   */
  public static Scheduler computation() {
    return RxJavaPlugins.onComputationScheduler(COMPUTATION);
  }

  public static Scheduler trampoline() {
    return TRAMPOLINE;
  }

  public static Scheduler io() {
    return RxJavaPlugins.onIoScheduler(IO);
  }

  /**
   * Each holder's DEFAULT is created when that holder class is first initialized, which happens
   * during the supplier call made by the static fields above.
   */
  public static final class IoHolder {
    public static final Scheduler DEFAULT = new IoScheduler();
  }

  public static final class NewThreadHolder {
    public static final Scheduler DEFAULT = new NewThreadScheduler();
  }

  public static final class ComputationHolder {
    public static final Scheduler DEFAULT = new ComputationScheduler();
  }

  public static final class SingleHolder {
    public static final Scheduler DEFAULT = new SingleScheduler();
  }

  public static final class ComputationSupplier implements Callable<Scheduler> {
    @Override
    public Scheduler call() throws Exception {
      return ComputationHolder.DEFAULT;
    }
  }

  public static final class SingleSupplier implements Callable<Scheduler> {
    @Override
    public Scheduler call() throws Exception {
      return SingleHolder.DEFAULT;
    }
  }

  public static final class NewThreadSupplier implements Callable<Scheduler> {
    @Override
    public Scheduler call() throws Exception {
      return NewThreadHolder.DEFAULT;
    }
  }

  public static final class IoSupplier implements Callable<Scheduler> {
    @Override
    public Scheduler call() throws Exception {
      return IoHolder.DEFAULT;
    }
  }
}
