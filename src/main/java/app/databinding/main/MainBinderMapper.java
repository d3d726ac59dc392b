package app.databinding.main;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of a module that app.databinding.generated.LayoutBinderMapper depends on, which declares no layouts of its own. */
public class MainBinderMapper extends EmptyBinderMapper {
}
