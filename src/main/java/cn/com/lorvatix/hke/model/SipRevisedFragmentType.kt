/*
 * Names the three PIN entry fields used while changing a PIN.
 */
package cn.com.lorvatix.hke.model

enum class SipRevisedFragmentType {

    /// 修改PIN时当前PIN
    ChangePINCurrentPIN,

    /// 修改PIN时新PIN
    ChangePINNewPIN,

    /// 修改PIN时确认新PIN
    ChangePINConfirmPIN;
}
