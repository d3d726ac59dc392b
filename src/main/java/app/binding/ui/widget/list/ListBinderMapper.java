package app.binding.ui.widget.list;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the module that app.databinding.mapper.LayoutBinderMapper depends on; the module declares no layouts of its own. */
public class ListBinderMapper extends EmptyBinderMapper {
}
