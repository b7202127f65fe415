/*
 * Package-private empty class with no members or behaviour.
 */
package com.privevik.itrdc.mf.framework.dagger;

class ComponentStub {
}
