/*
 * The constructor adds the app's own mapper, so the merged mapper answers layout and variable
 * lookups for the app's bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by reflection. It merges this app's mapper with the ones it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galdavio.marathicalendar2018new.DataBinderMapperImpl());
  }
}
