package app.binding.list;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the list module, which declares no layouts of its own. */
public class ListBinderMapper extends EmptyBinderMapper {
}
