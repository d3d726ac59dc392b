package app.cache.data.lib.library;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the cache data library module, which declares no layouts of its own. */
public class LibraryBinderMapperThree extends EmptyBinderMapper {
}
