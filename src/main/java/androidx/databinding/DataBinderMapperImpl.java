package androidx.databinding;

/** The mapper DataBindingUtil creates: it merges the app's layout mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solnero.androidpdfchanger.DataBinderMapperImpl());
  }
}
