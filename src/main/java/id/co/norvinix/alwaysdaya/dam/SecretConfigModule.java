/*
 * Exposes a React Native module that passes its context and an hg6-built string to eu2.h, and
 * builds its constants and name at call time from hg6 and bu3.
 */
package id.co.norvinix.alwaysdaya.dam;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.indaam.secretconfig.bu3;
import com.indaam.secretconfig.eu2;
import com.indaam.secretconfig.hg6;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SecretConfigModule extends ReactContextBaseJavaModule {

  public SecretConfigModule(ReactApplicationContext context) {
    super(context);
    // A zero seed makes the modulo throw ArithmeticException; otherwise, unless seed * 3
    // overflows, the remainder is zero and the empty-string argument is chosen.
    int seed = hg6.a();
    eu2.h(context, hg6.b(-49, seed * 3 % seed == 0 ? "" : hg6.b(59, "")));
  }

  @Override
  public Map<String, Object> getConstants() {
    Map<String, Object> map = new LinkedHashMap();
    int keySeed = hg6.a();
    // Same seed test with multiplier 5; the map holds this one entry.
    String key = hg6.b(6, keySeed * 5 % keySeed != 0 ? bu3.b("", 15) : "");
    int valueSeed = hg6.a();
    map.put(key, hg6.b(5, valueSeed * 3 % valueSeed != 0 ? hg6.b(39, "") : ""));
    return map;
  }

  @Override
  public String getName() {
    // Same seed test as the constructor, with multiplier 5.
    int seed = bu3.a();
    return bu3.b(seed * 5 % seed == 0 ? "" : bu3.b("", 20), 88);
  }
}
