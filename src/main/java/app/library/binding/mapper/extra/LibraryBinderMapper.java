package app.library.binding.mapper.extra;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the library extra module, which declares no layouts of its own. */
public class LibraryBinderMapper extends EmptyBinderMapper {
}
