package unnamed;

import java.lang.reflect.Type;

public interface JsonConverter {

  /**
   * Converts an object for the given type
   */
  Object toJson(Object object, Type type);

  /**
   * To detect if converter can handle this type
   */
  boolean canConvert(Class<?> cls);
}
