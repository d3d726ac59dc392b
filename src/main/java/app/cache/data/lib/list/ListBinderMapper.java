package app.cache.data.lib.list;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the cache data list module, which declares no layouts of its own. */
public class ListBinderMapper extends EmptyBinderMapper {
}
