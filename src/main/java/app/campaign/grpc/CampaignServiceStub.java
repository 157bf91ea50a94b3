/*
 * Client stub that sends one eligible-campaigns request over a gRPC channel and returns the reply
 * as a future; a builds a fresh CampaignServiceStub on whatever channel and call options it is
 * given.
 */
package app.campaign.grpc;

import com.google.common.util.concurrent.ListenableFuture;

public final class CampaignServiceStub extends io.grpc.stub.c_2 {
    public CampaignServiceStub(Hf.l_2 channel, Hf.k_2 callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final Mf.b_2 a(Hf.l_2 channel, Hf.k_2 callOptions) {
        return new CampaignServiceStub(channel, callOptions);
    }

    public ListenableFuture fetchEligibleCampaigns(AlarmComponent alarmComponent) {
        return io.grpc.stub.ClientCalls.futureUnaryCall(getChannel().newCall(PostDetailEvent.getFetchEligibleCampaignsMethod(), getCallOptions()), alarmComponent);
    }
}
