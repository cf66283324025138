// Replacement for the Firebase component runtime: it makes each component once, when first asked for.
package com.google.firebase.components;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class r implements o {

  private final Context context;
  private final List<m<?>> components;
  private final Map<m<?>, Object> made = new HashMap<>();

  public r(Context context, m<?>... components) {
    this.context = context;
    this.components = Arrays.asList(components);
  }

  @Override
  public <T> T a(Class<T> type) {
    if (type == Context.class) {
      return type.cast(context);
    }
    Set<T> instances = c(type);
    return instances.isEmpty() ? null : instances.iterator().next();
  }

  @Override
  public synchronized <T> Set<T> c(Class<T> type) {
    Set<T> instances = new LinkedHashSet<>();
    for (m<?> component : components) {
      if (component.type == type) {
        Object instance = made.get(component);
        if (instance == null) {
          instance = component.factory.a(this);
          made.put(component, instance);
        }
        instances.add(type.cast(instance));
      }
    }
    return instances;
  }
}
