/*
 * View callbacks; validationSuccess receives the address that passed validation.
 */
package unnamed

import com.daltarex.wincomlib.common.IBaseView

interface IEditURLView : IBaseView {
    fun validationSuccess(url: String)
}
