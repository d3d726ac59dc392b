package app.cache.data.lib.core;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the cache data core module, which declares no layouts of its own. */
public class AppDataBinderMapper extends EmptyBinderMapper {
}
