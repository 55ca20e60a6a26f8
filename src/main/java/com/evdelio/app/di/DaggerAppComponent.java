/*
 * Wires the app's dependency graph for the application and two fragments. Factory.create rejects a
 * null context and builds the component, whose constructor runs initialize to connect the
 * providers. inject(EvdeLioApp) gives the app a DispatchingAndroidInjector whose map pairs
 * DashboardFragment and HomeFragment with subcomponent factory providers. When one of those
 * fragments is injected, its subcomponent fills the fragment's Android injector and a view-model
 * factory taken from the outer component. The view-model factory is cached for the component's
 * life, while the map behind it creates a new DashboardViewModel on each request.
 */
package com.evdelio.app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.evdelio.app.core.DaggerMultiDexApplication_MembersInjector;
import com.evdelio.app.core.MyxDaggerFragment_MembersInjector;
import com.evdelio.app.core.EvdeLioApp;
import com.evdelio.app.view.home.HomeFragment;
import com.evdelio.app.view.home.HomeFragment_MembersInjector;
import com.evdelio.common.di.MyxViewModelFactory;
import com.evdelio.common.di.MyxViewModelFactory_Factory;
import com.evdelio.dashboard.DashboardFragment;
import com.evdelio.dashboard.DashboardFragment_MembersInjector;
import com.evdelio.dashboard.DashboardModule_DashboardFragment$dashboard_debug;
import com.evdelio.dashboard.DashboardViewModel;
import com.evdelio.dashboard.DashboardViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Stored as given and returned unchanged by applicationContext().
   */
  private final Context applicationContext;

  /**
   * Keyed by ViewModel class with one entry, DashboardViewModel, and filled in by initialize.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the factory and every later get() returns
   * that same instance.
   */
  private Provider<MyxViewModelFactory> myxViewModelFactoryProvider;

  /**
   * Each get() returns a new DashboardFragmentSubcomponentFactory, because the anonymous provider
   * does not cache.
   */
  private Provider<DashboardModule_DashboardFragment$dashboard_debug.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

  private Provider<HomeModule_HomeFragment$app_localDebug.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  private Provider<ViewModel> bindDashboardViewModelProvider;

  /**
   * Every provider field stays null until initialize runs, so it must finish before inject or any
   * subcomponent is used.
   */
  private DaggerAppComponent(Context applicationContextParam) {
    this.applicationContext = applicationContextParam;
    initialize(applicationContext);
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * A new two-entry map is built on every call. The raw (Provider) casts widen the specific
   * subcomponent factory providers to the map's value type.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The string-keyed map is empty, so the dispatcher can only match an object by its class key.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Order matters here: the view-model provider must exist before the map that holds it, and the
   * map before the view-model factory that wraps it. Otherwise a null provider would be captured.
   */
  private void initialize(final Context applicationContextParam) {
    this.dashboardFragmentSubcomponentFactoryProvider = new Provider<DashboardModule_DashboardFragment$dashboard_debug.DashboardFragmentSubcomponent.Factory>() {
      @Override
      public DashboardModule_DashboardFragment$dashboard_debug.DashboardFragmentSubcomponent.Factory get() {
        return new DashboardFragmentSubcomponentFactory();
      }
    };
    this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeModule_HomeFragment$app_localDebug.HomeFragmentSubcomponent.Factory>() {
      @Override
      public HomeModule_HomeFragment$app_localDebug.HomeFragmentSubcomponent.Factory get() {
        return new HomeFragmentSubcomponentFactory();
      }
    };
    // Not cached, so each get() returns a new DashboardViewModel for the ViewModel store to own.
    this.bindDashboardViewModelProvider = (Provider) DashboardViewModel_Factory.create();
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(DashboardViewModel.class, (Provider) bindDashboardViewModelProvider).build();
    this.myxViewModelFactoryProvider = DoubleCheck.provider((Provider) MyxViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(EvdeLioApp instance) {
    injectEvdeLioApp(instance);
  }

  @Override
  public Context applicationContext() {
    return applicationContext;
  }

  private EvdeLioApp injectEvdeLioApp(EvdeLioApp instance) {
    // Each injection builds a fresh dispatcher, because getDispatchingAndroidInjectorOfObject
    // rebuilds its map every time.
    DaggerMultiDexApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context applicationContext) {
      // A null context fails here with a NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(applicationContext);
      return new DaggerAppComponent(applicationContext);
    }
  }

  private final class DashboardFragmentSubcomponentFactory implements DashboardModule_DashboardFragment$dashboard_debug.DashboardFragmentSubcomponent.Factory {
    @Override
    public DashboardModule_DashboardFragment$dashboard_debug.DashboardFragmentSubcomponent create(DashboardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DashboardFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DashboardFragmentSubcomponentImpl implements DashboardModule_DashboardFragment$dashboard_debug.DashboardFragmentSubcomponent {
    /**
     * The fragment argument is not kept; all the subcomponent's dependencies come from the
     * enclosing component.
     */
    private DashboardFragmentSubcomponentImpl(DashboardFragment dashboardFragment) {

    }

    @Override
    public void inject(DashboardFragment instance) {
      injectDashboardFragment(instance);
    }

    /**
     * The injector is set first and then the view-model factory; both come from the outer
     * component's providers.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Every DashboardFragment from this component gets the same cached view-model factory.
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, myxViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class HomeFragmentSubcomponentFactory implements HomeModule_HomeFragment$app_localDebug.HomeFragmentSubcomponent.Factory {
    @Override
    public HomeModule_HomeFragment$app_localDebug.HomeFragmentSubcomponent create(HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HomeFragmentSubcomponentImpl implements HomeModule_HomeFragment$app_localDebug.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment homeFragment) {

    }

    @Override
    public void inject(HomeFragment instance) {
      injectHomeFragment(instance);
    }

    /**
     * Same steps as the dashboard injection, except the injector is set through
     * MyxDaggerFragment_MembersInjector.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      MyxDaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      HomeFragment_MembersInjector.injectViewModelFactory(instance, myxViewModelFactoryProvider.get());
      return instance;
    }
  }
}
