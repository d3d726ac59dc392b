package app.feature.binding.generated;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the feature generated module, which declares no layouts of its own. */
public class GeneratedBinderMapper extends EmptyBinderMapper {
}
