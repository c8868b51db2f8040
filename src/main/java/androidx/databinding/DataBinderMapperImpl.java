// Takes the place of the code the data-binding compiler generates: the root mapper that
// DataBindingUtil loads by name; the app's mapper brings in every module's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private; DataBindingUtil finds it by name, so callers never construct it.
   */
  DataBinderMapperImpl() {
    // Every module's mapper must be added here, or that module's layouts get no binding.
    addMapper(new com.brivalio.show.DataBinderMapperImpl());
  }
}
