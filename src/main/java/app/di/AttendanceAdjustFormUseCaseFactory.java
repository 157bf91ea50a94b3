/*
 * Provides the AttendanceAdjustFormUseCase interface backed by AttendanceAdjustFormUseCaseImpl.
 * get() reads the implementation from the stored provider and routes it through UseCaseModule,
 * rejecting a null result.
 */
package app.di;

import di.UseCaseModule;
import com.talsaro.data.usecase.AttendanceAdjustFormUseCase;
import com.talsaro.data.usecase.AttendanceAdjustFormUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AttendanceAdjustFormUseCaseFactory implements Factory<AttendanceAdjustFormUseCase> {
  /**
   * Held rather than resolved in the constructor, so the implementation is only obtained when
   * get() runs.
   */
  public final Provider<AttendanceAdjustFormUseCaseImpl> provider;

  public AttendanceAdjustFormUseCaseFactory(
      Provider<AttendanceAdjustFormUseCaseImpl> provider) {
    this.provider = provider;
  }

  @Override
  public AttendanceAdjustFormUseCase get() {
    return provideAttendanceAdjustFormUseCase(provider.get());
  }

  public static AttendanceAdjustFormUseCaseFactory create(
      Provider<AttendanceAdjustFormUseCaseImpl> provider) {
    return new AttendanceAdjustFormUseCaseFactory(provider);
  }

  /**
   * Checked with checkNotNullFromProvides, which throws NullPointerException if the module method
   * returns null.
   */
  public static AttendanceAdjustFormUseCase provideAttendanceAdjustFormUseCase(
      AttendanceAdjustFormUseCaseImpl attendanceAdjustFormUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideAttendanceAdjustFormUseCase(attendanceAdjustFormUseCaseImpl));
  }
}
