package com.dradalia.talsaro.presentation.weather;

import com.talsaro.data.repository.CenterInfoRepository;
import com.talsaro.data.repository.RoleInfoRepository;
import com.talsaro.data.repository.WeatherService;
import com.talsaro.data.usecase.ChildUseCase;
import board.cache.AppPreference;

/**
 * Copies providers for five dependencies into a WeatherSelectActivity; each provider is read once
 * per injectMembers call, not at construction.
 */
public final class WeatherSelectActivityMembersInjector implements yd.b_2 {
  public final Kg.a_2 weatherRepository;

  public final Kg.a_2 appPreference;

  public final Kg.a_2 centerInfoRepository;

  public final Kg.a_2 roleInfoRepository;

  public final Kg.a_2 allInfoUseCase;

  public WeatherSelectActivityMembersInjector(Kg.a_2 weatherRepository,
      Kg.a_2 appPreference, Kg.a_2 centerInfoRepository,
      Kg.a_2 roleInfoRepository,
      Kg.a_2 allInfoUseCase) {
    this.weatherRepository = weatherRepository;
    this.appPreference = appPreference;
    this.centerInfoRepository = centerInfoRepository;
    this.roleInfoRepository = roleInfoRepository;
    this.allInfoUseCase = allInfoUseCase;
  }

  /**
   * Static entry point equivalent to the constructor; arguments keep the same order as the fields.
   */
  public static yd.b_2 create(
      Kg.a_2 weatherRepository, Kg.a_2 appPreference,
      Kg.a_2 centerInfoRepository,
      Kg.a_2 roleInfoRepository,
      Kg.a_2 allInfoUseCase) {
    return new WeatherSelectActivityMembersInjector(weatherRepository, appPreference, centerInfoRepository, roleInfoRepository, allInfoUseCase);
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts without checking, so passing anything other than a WeatherSelectActivity throws
    // ClassCastException.
    injectMembers((WeatherSelectActivity) instance);
  }

  /**
   * Fields are set in a fixed order, one provider get() each, so a failing provider leaves the
   * earlier fields already assigned.
   */
  public void injectMembers(WeatherSelectActivity instance) {
    injectWeatherRepository(instance, (WeatherService) weatherRepository.get());
    injectAppPreference(instance, (AppPreference) appPreference.get());
    injectCenterInfoRepository(instance, (CenterInfoRepository) centerInfoRepository.get());
    injectRoleInfoRepository(instance, (RoleInfoRepository) roleInfoRepository.get());
    injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCase.get());
  }

  /**
   * Writes the field directly, so it can also be used to set a dependency by hand, for example in
   * tests.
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
      CenterInfoRepository centerInfoRepository) {
    instance.centerInfoRepository = centerInfoRepository;
  }

  public static void injectRoleInfoRepository(WeatherSelectActivity instance,
      RoleInfoRepository roleInfoRepository) {
    instance.roleInfoRepository = roleInfoRepository;
  }

  public static void injectAllInfoUseCase(WeatherSelectActivity instance,
      ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }
}
