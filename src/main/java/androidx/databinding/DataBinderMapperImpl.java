package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the app's mapper, and through its collectDependencies()
 * the mappers of the libraries whose layouts it binds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.altalix.whom.DataBinderMapperImpl());
  }
}
