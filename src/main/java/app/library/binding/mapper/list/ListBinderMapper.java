package app.library.binding.mapper.list;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the library list module, which declares no layouts of its own. */
public class ListBinderMapper extends EmptyBinderMapper {
}
