package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by name: it merges the app's mapper, which in turn
 * collects the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valtanix.farmitra.DataBinderMapperImpl());
  }
}
