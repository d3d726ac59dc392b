package app.binding.library;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the library module, which declares no layouts of its own. */
public class LibraryBinderMapperThree extends EmptyBinderMapper {
}
