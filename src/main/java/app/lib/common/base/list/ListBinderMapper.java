package app.lib.common.base.list;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the common list module, which declares no layouts of its own. */
public class ListBinderMapper extends EmptyBinderMapper {
}
