package app.feature.binding.condition;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the feature module's condition module, which declares no layouts of its own. */
public class ConditionCheck extends EmptyBinderMapper {
}
