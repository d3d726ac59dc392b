package app.binding.mapper2;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the app data module, which declares no layouts of its own. */
public class AppDataBinderMapper extends EmptyBinderMapper {
}
