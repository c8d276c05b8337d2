package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates on first use (the databinding compiler writes it for an app;
 * it is in no library). It merges the app's root mapper, which lists every module mapper as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solviza.argc.DataBinderMapperImpl());
  }
}
