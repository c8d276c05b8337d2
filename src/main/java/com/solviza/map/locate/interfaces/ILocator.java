/*
 * Locator contract parameterised by its option and task types: submit starts a task, optionally
 * with a tag.
 */
package com.solviza.map.locate.interfaces;

import com.solviza.map.locate.option.BaseLocateOption;

public interface ILocator<O extends BaseLocateOption, T extends Task> {

    T submit();

    T submit(Object tag);

    O getOption();

    void apply(O option);
}
