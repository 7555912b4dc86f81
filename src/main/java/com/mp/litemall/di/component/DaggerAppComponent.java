package com.mp.litemall.di.component;

/**
 * Application graph. It holds no bindings, so the builder has nothing to set.
 */
public final class DaggerAppComponent implements AppComponent {
  private DaggerAppComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public AppComponent build() {
      return new DaggerAppComponent(this);
    }
  }
}
