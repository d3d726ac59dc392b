package app.kit.ui.components.list;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the ui components list module, which declares no layouts of its own. */
public class ListBinderMapper extends EmptyBinderMapper {
}
