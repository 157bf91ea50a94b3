/*
 * Sets the five dependencies of a WeatherSelectActivity by writing them straight into its fields.
 * A Dagger component builds this injector through create, passing one Provider per dependency.
 * injectMembers then asks each Provider for a value, casts it to the field's type and passes it to
 * the matching static inject method. The static methods can also be called alone to set a single
 * field.
 */
package com.dradalia.talsaro.presentation.weather;

import com.talsaro.data.repository.WeatherService;
import com.talsaro.data.usecase.ChildUseCase;
import board.cache.AppPreference;
import javax.inject.Provider;
import dagger.MembersInjector;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;

public final class WeatherSelectActivityMembersInjector implements MembersInjector {
  /**
   * The providers are held untyped, so a value of the wrong type only shows up as a
   * ClassCastException when injectMembers casts it.
   */
  public final Provider weatherRepository;

  public final Provider appPreference;

  public final Provider centerInfoRepository;

  public final Provider roleInfoRepository;

  public final Provider allInfoUseCase;

  public WeatherSelectActivityMembersInjector(Provider weatherRepository,
      Provider appPreference, Provider centerInfoRepository,
      Provider roleInfoRepository,
      Provider allInfoUseCase) {
    this.weatherRepository = weatherRepository;
    this.appPreference = appPreference;
    this.centerInfoRepository = centerInfoRepository;
    this.roleInfoRepository = roleInfoRepository;
    this.allInfoUseCase = allInfoUseCase;
  }

  public static MembersInjector create(
      Provider weatherRepository, Provider appPreference,
      Provider centerInfoRepository,
      Provider roleInfoRepository,
      Provider allInfoUseCase) {
    return new WeatherSelectActivityMembersInjector(weatherRepository, appPreference, centerInfoRepository, roleInfoRepository, allInfoUseCase);
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the untyped MembersInjector entry point; an instance that is not a
    // WeatherSelectActivity fails here with ClassCastException.
    injectMembers((WeatherSelectActivity) instance);
  }

  /**
   * Each provider's get is called once per injection, in the order weather, preference, center,
   * role, use case. Every field is overwritten even if it was already set.
   */
  public void injectMembers(WeatherSelectActivity instance) {
    injectWeatherRepository(instance, (WeatherService) weatherRepository.get());
    injectAppPreference(instance, (AppPreference) appPreference.get());
    injectCenterInfoRepository(instance, (CenterCache) centerInfoRepository.get());
    injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepository.get());
    injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCase.get());
  }

  /**
   * Writes the field directly, so the activity's field must be visible to this package.
   */
  public static void injectWeatherRepository(WeatherSelectActivity instance,
      WeatherService weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }

  public static void injectAppPreference(WeatherSelectActivity instance,
      AppPreference appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectCenterInfoRepository(WeatherSelectActivity instance,
      CenterCache centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  public static void injectRoleInfoRepository(WeatherSelectActivity instance,
      UserRoleState roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }

  public static void injectAllInfoUseCase(WeatherSelectActivity instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }
}
