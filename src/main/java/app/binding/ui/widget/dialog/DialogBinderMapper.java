package app.binding.ui.widget.dialog;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the module that app.databinding.mapper.LayoutBinderMapper depends on; the module declares no layouts of its own. */
public class DialogBinderMapper extends EmptyBinderMapper {
}
