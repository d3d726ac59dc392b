package app.library.binding.mapper.base;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the library base module, which declares no layouts of its own. */
public class AppDataBinderMapper extends EmptyBinderMapper {
}
