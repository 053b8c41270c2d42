/*
 * Contract through which a view asks for a server address to be validated.
 */
package unnamed

interface IEditURLPresenter {
    fun validateURL(url : String)
}
