package app.databinding.item;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of a module that app.databinding.generated.LayoutBinderMapper depends on, which declares no layouts of its own. */
public class ItemBinderMapper extends EmptyBinderMapper {
}
