package app.worker;

import a5.r_2;

/**
 * DispatchTask kind 10 casts its owner slot to this type.
 */
public abstract class BaseTask extends r_2 {
    
}
