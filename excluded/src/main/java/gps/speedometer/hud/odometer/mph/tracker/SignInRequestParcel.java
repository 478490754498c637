/*
 * Parcelable sign-in request holding a version, an Account, a mode and a GoogleSignInAccount.
 * writeToParcel writes them as fields 1 to 4 inside one object header: the ints as a field header
 * plus writeInt, and the two objects through writeParcelable with the caller's flags.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SignInRequestParcel extends SafeParcelBase {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SignInRequestParcel> CREATOR = new SignInRequestParcelCreator();
    public final int version;
    public final Account account;
    public final int mode;
    public final GoogleSignInAccount signInAccount;

    public SignInRequestParcel(int version, Account account, int mode, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.mode = mode;
        this.signInAccount = signInAccount;
    }

    /**
     * Callers that omit the version get 2.
     */
    public SignInRequestParcel(Account account, int mode, GoogleSignInAccount signInAccount) {
        this(2, account, mode, signInAccount);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start is handed to finishObjectHeader after field 4, so all fields must be
        // written between the two calls.
        int start = ParcelUtil.beginObjectHeader(parcel, 20293);
        ParcelUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelUtil.writeParcelable(parcel, 2, this.account, flags, false);
        ParcelUtil.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.mode);
        ParcelUtil.writeParcelable(parcel, 4, this.signInAccount, flags, false);
        ParcelUtil.finishObjectHeader(parcel, start);
    }
}
