/*
 * Adds the app module's mapper, so DataBindingUtil resolves the app's layouts through this merged
 * class.
 */
package androidx.databinding;

/** Generated-style app-level mapper that DataBindingUtil instantiates by this exact name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.com.velrerix.DataBinderMapperImpl());
  }
}
