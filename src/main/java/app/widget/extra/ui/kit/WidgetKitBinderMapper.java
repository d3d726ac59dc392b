package app.widget.extra.ui.kit;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of a module that app.main.binding.BindingMapper depends on, which declares no layouts of its own. */
public class WidgetKitBinderMapper extends EmptyBinderMapper {
}
